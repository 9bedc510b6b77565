/*
 * Maps the assignment of an OTRS service to a customer user; login and service together identify a
 * row, so a user holds each service at most once.
 */
package br.com.mivovia.epp.otrs.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A service assigned to an OTRS customer user (table service_customer_user).
 */
@Entity
@Table(name = "service_customer_user")
public class ServiceCustomerUser implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the customer user's login string, not its numeric id.
	 */
	@Id
	@Column(name = "customer_user_login")
	private String login;
	@Id
	@ManyToOne
	@JoinColumn(name = "service_id")
	private Service service;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time")
	private Date created;
	/**
	 * The agent who made the assignment, referenced by id in table users.
	 */
	@ManyToOne
	@JoinColumn(name = "create_by")
	private User createdBy;
}
