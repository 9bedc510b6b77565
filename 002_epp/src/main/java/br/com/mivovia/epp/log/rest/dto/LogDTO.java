/*
 * Carries an error log as the client sends it; LogResourceImpl copies each field into a Log entity
 * and adds the receipt time itself.
 */
package br.com.mivovia.epp.log.rest.dto;

import java.util.Date;

/**
 * An error log, as the client sends it.
 */
public class LogDTO {

	private String cliente;
	private String codigo;
	private String instancia;
	/**
	 * The client's own timestamp for the error, kept apart from the server's receipt time.
	 */
	private Date data;
	private String stackTrace;

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getInstancia() {
		return instancia;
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

	public String getStackTrace() {
		return stackTrace;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
}
