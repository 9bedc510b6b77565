package br.com.mivovia.epp.otrs.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Grupo do OTRS (tabela groups, entre aspas por ser palavra reservada no H2).
 */
@Entity
@Table(name = "`groups`")
public class Group {

	@Id
	private Integer id;
	private String name;
	private String comments;
}
