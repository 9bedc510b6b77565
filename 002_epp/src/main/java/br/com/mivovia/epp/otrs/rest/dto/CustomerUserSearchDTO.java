/*
 * Carries one customer user read back by login as plain strings with no checks or defaults, so any
 * field missing from a response stays null.
 */
package br.com.mivovia.epp.otrs.rest.dto;

/**
 * An OTRS customer user, as the look-up by login returns it.
 */
public class CustomerUserSearchDTO {

	private String login;
	private String firstName;
	private String lastName;
	private String email;
	private String companyId;
	/**
	 * Kept as text, not a boolean; after a user is added, the application test expects it to read
	 * valid.
	 */
	private String valid;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}
}
