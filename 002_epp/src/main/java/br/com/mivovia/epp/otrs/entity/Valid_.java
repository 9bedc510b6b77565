/*
 * JPA static metamodel for Valid; name is typed as the nested ValidValue, so queries compare
 * against it.
 */
package br.com.mivovia.epp.otrs.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Valid.class)
public abstract class Valid_ {

	public static volatile SingularAttribute<Valid, Valid.ValidValue> name;
	public static volatile SingularAttribute<Valid, Integer> id;

}
