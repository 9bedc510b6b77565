package br.com.mivovia.epp.otrs.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Agente do OTRS (tabela users).
 */
@Entity
@Table(name = "users")
public class User {

	@Id
	private Integer id;
}
