package br.com.mivovia.epp.otrs.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Preferência de um cliente do OTRS (tabela customer_preferences), identificada pelo login e
 * pela chave.
 */
@Entity
@Table(name = "customer_preferences")
public class CustomerPreference implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As chaves de preferência de cliente do OTRS.
	 */
	public enum CustomersPreferencesKey {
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
