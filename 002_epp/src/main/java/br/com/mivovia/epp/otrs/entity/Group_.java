/*
 * JPA static metamodel for Group, giving typed handles for id, name and comments in Criteria
 * queries.
 */
package br.com.mivovia.epp.otrs.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Group.class)
public abstract class Group_ {

	public static volatile SingularAttribute<Group, String> comments;
	public static volatile SingularAttribute<Group, String> name;
	public static volatile SingularAttribute<Group, Integer> id;

}
