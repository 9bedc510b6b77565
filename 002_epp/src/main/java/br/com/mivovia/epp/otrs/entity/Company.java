/*
 * Maps an OTRS customer company by its string id in column customer_id, the column CustomerUser
 * joins on to link each user to a company.
 */
package br.com.mivovia.epp.otrs.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An OTRS customer company (table customer_company).
 */
@Entity
@Table(name = "customer_company")
public class Company {

	@Id
	@Column(name = "customer_id")
	private String id;

	public String getId() {
		return id;
	}
}
