package br.com.mivovia.epp.otrs.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An OTRS agent (table users).
 */
@Entity
@Table(name = "users")
public class User {

	@Id
	private Integer id;
}
