/*
 * Maps an OTRS customer user: contact data, a link to its company, a validity state, and who
 * created and last changed it and when. CustomerUserRestImpl fills and persists new rows through
 * the setters, and CustomerUserResourceImpl finds one by login and reads the fields it returns.
 */
package br.com.mivovia.epp.otrs.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An OTRS customer user (table customer_user).
 */
@Entity
@Table(name = "customer_user")
public class CustomerUser {

	/**
	 * The id is assigned by the database on insert; lookups go by login instead.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * A unique login is what lets a lookup by login expect at most one row.
	 */
	@Column(unique = true)
	private String login;
	private String email;
	/**
	 * Joins customer_id to Company's string id; addUser sets it from a reference to the id the
	 * client sent.
	 */
	@ManyToOne
	@JoinColumn(name = "customer_id")
	private Company company;
	/**
	 * Stored in column pw exactly as it arrives in the request.
	 */
	@Column(name = "pw")
	private String password;
	private String title;
	@Column(name = "first_name")
	private String firstName;
	@Column(name = "last_name")
	private String lastName;
	private String phone;
	private String mobile;
	private String street;
	private String zip;
	private String city;
	private String country;
	/**
	 * Points at a row of table valid; addUser gives new users the row named valid.
	 */
	@ManyToOne
	@JoinColumn(name = "valid_id")
	private Valid valid;
	/**
	 * created and changed keep date and time; addUser sets both from the same instant.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time")
	private Date created;
	/**
	 * createdBy and changedBy reference OTRS agents in table users; addUser uses the admin agent
	 * for both.
	 */
	@ManyToOne
	@JoinColumn(name = "create_by")
	private User createdBy;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "change_time")
	private Date changed;
	@ManyToOne
	@JoinColumn(name = "change_by")
	private User changedBy;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Valid getValid() {
		return valid;
	}

	public void setValid(Valid valid) {
		this.valid = valid;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setCreatedBy(User createdBy) {
		this.createdBy = createdBy;
	}

	public void setChanged(Date changed) {
		this.changed = changed;
	}

	public void setChangedBy(User changedBy) {
		this.changedBy = changedBy;
	}
}
