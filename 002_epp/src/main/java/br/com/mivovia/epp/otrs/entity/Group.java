package br.com.mivovia.epp.otrs.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An OTRS group (table groups, quoted since H2 reserves the word).
 */
@Entity
@Table(name = "`groups`")
public class Group {

	@Id
	private Integer id;
	private String name;
	private String comments;
}
