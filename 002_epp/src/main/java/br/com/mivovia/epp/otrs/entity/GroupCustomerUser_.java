/*
 * JPA static metamodel for GroupCustomerUser, typing the link between a customer user id and a
 * Group with permission data and audit times.
 */
package br.com.mivovia.epp.otrs.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(GroupCustomerUser.class)
public abstract class GroupCustomerUser_ {

	public static volatile SingularAttribute<GroupCustomerUser, Integer> permissionValue;
	public static volatile SingularAttribute<GroupCustomerUser, Date> changeTime;
	public static volatile SingularAttribute<GroupCustomerUser, User> createBy;
	public static volatile SingularAttribute<GroupCustomerUser, Date> createTime;
	public static volatile SingularAttribute<GroupCustomerUser, User> changedBy;
	/**
	 * Typed as the nested PermissionKey, so predicates on it compare against that type.
	 */
	public static volatile SingularAttribute<GroupCustomerUser, GroupCustomerUser.PermissionKey> permissionKey;
	public static volatile SingularAttribute<GroupCustomerUser, String> userId;
	/**
	 * Only group is an entity reference; userId stays a String that must be matched by value.
	 */
	public static volatile SingularAttribute<GroupCustomerUser, Group> group;

}
