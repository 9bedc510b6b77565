/*
 * JPA static metamodel for the Log entity, giving typed attribute handles for Criteria queries
 * instead of string field names.
 */
package br.com.mivovia.epp.log.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Log.class)
public abstract class Log_ {

	/**
	 * The persistence provider fills these volatile static fields when it initializes the
	 * metamodel; until then they are null.
	 */
	public static volatile SingularAttribute<Log, String> cliente;
	public static volatile SingularAttribute<Log, String> codigo;
	public static volatile SingularAttribute<Log, String> instancia;
	public static volatile SingularAttribute<Log, Date> data;
	public static volatile SingularAttribute<Log, Date> dataRecebido;
	public static volatile SingularAttribute<Log, Long> id;
	public static volatile SingularAttribute<Log, String> stackTrace;

}
