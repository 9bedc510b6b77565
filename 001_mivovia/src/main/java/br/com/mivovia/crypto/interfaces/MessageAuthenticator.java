/*
 * Declares paired getters and setters for four pieces of mutable state: a unique id, salt,
 * password and due date.
 */
package br.com.mivovia.crypto.interfaces;

import java.util.Date;

public interface MessageAuthenticator {

	public String getUniqueId();

	public void setUniqueId(String uniqueId);

	public String getSalt();

	public void setSalt(String salt);

	public String getPassword();

	public void setPassword(String password);

	public Date getDueDate();

	public void setDueDate(Date dueDate);

}
