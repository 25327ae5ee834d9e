/*
 * Holds the Portuguese strings for the LDAP catalog schedule page and for the snap-in's dialogs,
 * buttons and error messages. The standard resource bundle machinery calls getContents, turns each
 * two-element row into a key-to-text entry and answers lookups by key; the _pt suffix makes this
 * the bundle chosen for Portuguese locales. Several messages carry positional placeholders such as
 * {0} and {1}, which the caller fills before display.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookup, key enumeration and parent-bundle fallback all come
 * from the base class, so this class only provides the table.
 */
public class MirrorLakeResourceBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		 // Hands back the static array itself, so every instance shares one table and no row
		 // should be changed at run time.
		 return contents;
	}

	/**
	 * Each row must be exactly a non-null key followed by its non-null text, because the base
	 * class throws an exception on a null in either position when it first loads the table.
	 */
	private static final Object[][] contents =
	{
		{"CATALOGSCHEDULE_PAGE_TAB", "Catálogo"},
		{"CATALOGSCHEDULE_PAGE_MENU", "Programar"},
		{"CATALOGSCHEDULE_PAGE_NAME", "Página Agenda do Catálogo LDAP"},
		{"CATALOGSCHEDULE_PAGE_DESCRIPTION", "Página Agenda do Catálogo para Objeto Servidor LDAP"},
		{"L_LDAP_CATALOG", "Catálogo LDAP:"},
		{"UPDATE", "Atualizar"},
		{"MANUAL", "Manual"},
		{"AUTOMATIC", "Automático"},
		{"UPDATE_NOW", "Atualizar Agora"},
		{"FREQUENCY", "Freqüência"},
		{"MINUTES", "minutos"},
		{"HOURS", "Horas"},
		{"DAYS", "Dias"},
		{"START_DATE_TIME", "Data/Hora de Início"},
		{"WARNING", "Aviso"},
		{"ERROR", "Erro"},
		{"INFORMATION", "Informações"},
		{"CONFIRM", "Confirmação"},
		{"OK", "OK"},
		{"CANCEL", "Cancelar"},
		{"HELP", "Ajuda"},
		{"WRONG_OBJECT_VERSION", "O Snap-in do LDAP é mais antigo que o objeto LDAP que você está tentando administrar. Faça upgrade do seu snap-in ou utilize a página 'Outro' para administrar as definições não mostradas."},
		{"LDAP_SNAPIN", "Snap-in LDAP"},
		{"LDAP_SCHEMA", "Esquema LDAP"},
		{"UNKNOWN", "Desconhecido"},
		{"NCP_NOT_SUPPORTED", "O servidor do host ({0}) não suporta Extensões NCP."},
		{"CAT_NCP_NOT_FOUND", "Não é possível encontrar pesquisador do catálogo no servidor do host ({0}).  Verifique se o pesquisador NLM (DSCAT.NLM) foi carregado."},
		{"UPDATING_CAT", "Solicitação para atualização do catálogo enviada."},
		{"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
		{"CANT_ADD_LDAP_OBJECTS_TRUSTEE", "Você não tem direitos suficientes para fazer atualização do trustee do objeto {0}.  O objeto {1}  deve ter \"Browse\" [Direitos de Entrada] e \"Ler\" [Direitos a Todos os Atributos] ao objeto {0}. Será necessário definir esses direitos manualmente."},
		{"SERVER_OBJ_NOT_CHOSEN", "Falha ao adicionar Servidor(es) LDAP ({0}) devido à incompatibilidade de versão."},
		{"DUPLICATE_SERVER_OBJ_NOT_ADDED", "Falha ao adicionar o Servidor LDAP ({0}) porque ele já está na lista."},
		{"GROUP_OBJ_NOT_CHOSEN", "Falha ao adicionar objeto Grupo LDAP por causa de incompatibilidade de versão."},
		{"DLL_NOT_LOADED", "Falha ao carregar {0}.DLL. Verifique se ele está no caminho de pesquisa."},
		{"OBJECT_NOT_FOUND", "Objeto {0} não encontrado."},
		{"INVALID_MAP_FORMAT", "O snap-in encontrou uma entrada inválida na lista de mapeamentos. A entrada inválida será descartada."},
		{"ADD_ATTR_FAILED", "Não é possível adicionar o atributo porque ele não existe no esquema."},
	};
}
