/*
 * Carries the data a client sends to create an OTRS customer user; CustomerUserRestImpl copies
 * each field into a CustomerUser, turns companyId into a Company reference and sets validity,
 * creator and timestamps itself.
 */
package br.com.mivovia.epp.otrs.rest.dto;

/**
 * A new OTRS customer user.
 */
public class CustomerUserDTO {

	private String login;
	/**
	 * Passed on to the entity's pw column as received.
	 */
	private String password;
	private String firstName;
	private String lastName;
	private String title;
	private String email;
	private String phone;
	private String mobile;
	private String street;
	private String zip;
	private String city;
	private String country;
	/**
	 * Used as the id of the new user's Company reference, stored in column customer_id.
	 */
	private String companyId;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
}
