/*
 * Maps an OTRS validity state and converts ValidValue to and from the names OTRS stores, so the
 * constant INVALID_TEMPORARILY is read and written as "invalid-temporarily".
 */
package br.com.mivovia.epp.otrs.entity;

import javax.persistence.AttributeConverter;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An OTRS validity state (table valid).
 */
@Entity
@Table(name = "valid")
public class Valid {

	/**
	 * OTRS's validity names.
	 */
	public enum ValidValue {
		VALID("valid"), INVALID("invalid"), INVALID_TEMPORARILY("invalid-temporarily");

		private final String name;

		ValidValue(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			// Returns the OTRS name, which CustomerUserResourceImpl sends to clients as the user's
			// validity.
			return name;
		}
	}

	/**
	 * Stores each ValidValue under the name that OTRS uses.
	 */
	public static class ValidValueConverter implements AttributeConverter<ValidValue, String> {

		@Override
		public String convertToDatabaseColumn(ValidValue value) {
			// Uses the enum's own name field, not Enum.name(), so VALID is written as "valid".
			return value.name;
		}

		@Override
		public ValidValue convertToEntityAttribute(String name) {
			// Linear search over the constants; a name none of them carries throws
			// IllegalArgumentException with that name as its message.
			for (ValidValue value : ValidValue.values()) {
				if (value.name.equals(name)) {
					return value;
				}
			}
			throw new IllegalArgumentException(name);
		}
	}

	@Id
	private Integer id;
	/**
	 * The converter lets queries compare this column with a ValidValue, as addUser does with
	 * VALID.
	 */
	@Convert(converter = ValidValueConverter.class)
	private ValidValue name;

	public ValidValue getName() {
		return name;
	}
}
