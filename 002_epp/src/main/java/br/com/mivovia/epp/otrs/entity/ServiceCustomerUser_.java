/*
 * JPA static metamodel for ServiceCustomerUser, typing the link between a Service and a customer
 * login with creation data.
 */
package br.com.mivovia.epp.otrs.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ServiceCustomerUser.class)
public abstract class ServiceCustomerUser_ {

	public static volatile SingularAttribute<ServiceCustomerUser, User> createdBy;
	public static volatile SingularAttribute<ServiceCustomerUser, Service> service;
	public static volatile SingularAttribute<ServiceCustomerUser, Date> created;
	/**
	 * A plain String, not a CustomerUser reference, so customers are matched by login value.
	 */
	public static volatile SingularAttribute<ServiceCustomerUser, String> login;

}
