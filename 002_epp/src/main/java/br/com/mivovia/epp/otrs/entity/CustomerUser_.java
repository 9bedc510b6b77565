/*
 * JPA static metamodel for CustomerUser, giving typed handles for Criteria queries over contact,
 * address, login and audit data. Most attributes are plain strings or dates. valid, createdBy,
 * changedBy and company point to other entities, so queries can join through them.
 */
package br.com.mivovia.epp.otrs.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CustomerUser.class)
public abstract class CustomerUser_ {

	public static volatile SingularAttribute<CustomerUser, String> zip;
	public static volatile SingularAttribute<CustomerUser, String> lastName;
	public static volatile SingularAttribute<CustomerUser, String> country;
	public static volatile SingularAttribute<CustomerUser, String> city;
	public static volatile SingularAttribute<CustomerUser, Date> created;
	public static volatile SingularAttribute<CustomerUser, String> mobile;
	/**
	 * Login is a plain String here, the same type ServiceCustomerUser_ and GroupCustomerUser_ use
	 * for their login and userId links.
	 */
	public static volatile SingularAttribute<CustomerUser, String> login;
	public static volatile SingularAttribute<CustomerUser, String> title;
	/**
	 * Entity reference to Valid, whose own name attribute is the ValidValue enum type.
	 */
	public static volatile SingularAttribute<CustomerUser, Valid> valid;
	public static volatile SingularAttribute<CustomerUser, String> firstName;
	public static volatile SingularAttribute<CustomerUser, String> password;
	public static volatile SingularAttribute<CustomerUser, String> phone;
	/**
	 * createdBy and changedBy both target User, so a query that needs both needs two separate
	 * joins.
	 */
	public static volatile SingularAttribute<CustomerUser, User> createdBy;
	public static volatile SingularAttribute<CustomerUser, String> street;
	public static volatile SingularAttribute<CustomerUser, User> changedBy;
	public static volatile SingularAttribute<CustomerUser, Company> company;
	/**
	 * The key is Integer, while other entities link to customers through string login values
	 * rather than this id.
	 */
	public static volatile SingularAttribute<CustomerUser, Integer> id;
	public static volatile SingularAttribute<CustomerUser, String> email;
	public static volatile SingularAttribute<CustomerUser, Date> changed;

}
