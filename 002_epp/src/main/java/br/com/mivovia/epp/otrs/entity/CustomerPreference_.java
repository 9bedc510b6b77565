/*
 * JPA static metamodel for CustomerPreference, giving typed handles for user id, key and value in
 * Criteria queries.
 */
package br.com.mivovia.epp.otrs.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CustomerPreference.class)
public abstract class CustomerPreference_ {

	public static volatile SingularAttribute<CustomerPreference, String> preferenceValue;
	/**
	 * Typed as the nested CustomersPreferencesKey, so predicates on it compare against that type.
	 */
	public static volatile SingularAttribute<CustomerPreference, CustomerPreference.CustomersPreferencesKey> preferenceKey;
	public static volatile SingularAttribute<CustomerPreference, String> userId;

}
