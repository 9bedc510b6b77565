package br.com.mivovia.epp.otrs.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An OTRS service (table service).
 */
@Entity
@Table(name = "service")
public class Service {

	@Id
	private Integer id;
}
