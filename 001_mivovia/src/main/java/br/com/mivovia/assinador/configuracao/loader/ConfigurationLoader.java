package br.com.mivovia.assinador.configuracao.loader;

import br.com.mivovia.assinador.configuracao.Configuration;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

/**
 * Lê a configuração do assinador do arquivo JSON indicado pela propriedade de sistema
 * <code>assinador.configuracao</code>.
 */
public class ConfigurationLoader {

	public static final String PROPERTY = "assinador.configuracao";

	private ConfigurationLoader() {
	}

	/**
	 * @return Configuração lida do arquivo, ou a padrão (proxy do sistema) se nenhum arquivo
	 *         for indicado.
	 * @throws IOException se o arquivo não puder ser lido.
	 */
	public static Configuration load() throws IOException {
		String path = System.getProperty(PROPERTY);
		if (path == null) {
			return new Configuration();
		}
		ObjectMapper mapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, Visibility.ANY);
		return mapper.readValue(new File(path), Configuration.class);
	}
}
