/*
 * JPA entity for the error logs that LogResourceImpl copies from a LogDTO and stores; cliente,
 * data and dataRecebido can be read back, the other fields are only written.
 */
package br.com.mivovia.epp.log.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An error log that a client sent.
 */
@Entity
public class Log {

	/**
	 * The database assigns the id on insert, so it stays null until the persist is flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String cliente;
	private String codigo;
	private String instancia;
	/**
	 * data is the time the client reports, dataRecebido the server's time on arrival; both keep
	 * date and time.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date data;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRecebido;
	/**
	 * Mapped as a large object, since a stack trace can exceed an ordinary string column.
	 */
	@Lob
	private String stackTrace;

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setInstancia(String instancia) {
		this.instancia = instancia;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public Date getDataRecebido() {
		return dataRecebido;
	}

	public void setDataRecebido(Date dataRecebido) {
		this.dataRecebido = dataRecebido;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
}
