/*
 * Maps one OTRS preference of a customer user; user id and key together form the identity, so each
 * user holds at most one value per key.
 */
package br.com.mivovia.epp.otrs.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An OTRS customer user preference (table customer_preferences), identified by login and key.
 */
@Entity
@Table(name = "customer_preferences")
public class CustomerPreference implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * OTRS's customer preference keys.
	 */
	public enum CustomersPreferencesKey {
		/**
		 * Stored by constant name, so each constant must spell the key exactly as OTRS stores it,
		 * and renaming one changes what is read and written.
		 */
		UserLanguage, UserLastLogin, UserLoginFailed, UserRefreshTime, UserShowTickets
	}

	@Id
	@Column(name = "user_id")
	private String userId;
	@Id
	@Enumerated(EnumType.STRING)
	@Column(name = "preferences_key")
	private CustomersPreferencesKey preferenceKey;
	@Column(name = "preferences_value")
	private String preferenceValue;
}
