/*
 * Enumerates three user states, each carrying a display label that getLabel returns.
 */
package br.com.mivovia.epp.auth.entity;

public enum StatusUsuario {
	ATIVO("Ativo"),
	INATIVO("Inativo"),
	BLOQUEADO("Bloqueado");
	
	private String label;

	StatusUsuario(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
	
	
	
}
