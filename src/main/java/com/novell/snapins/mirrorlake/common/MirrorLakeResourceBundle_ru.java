/*
 * Holds the Russian strings for the catalog update schedule page and for the shared dialog titles,
 * buttons and error messages of the LDAP snap-ins, served through ListResourceBundle. Callers look
 * each string up by its key. Entries that contain {0} or {1} store those markers as literal text,
 * so the caller has to fill them in, for example with MessageFormat.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

public class MirrorLakeResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Returns the static array itself rather than a copy, so every instance shares the same rows.
	 * ListResourceBundle builds its key lookup from these rows on first use, and if a key appeared
	 * twice the later row would replace the earlier one.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its text, and the keys have to match the ones used in the other locale
	 * bundles. A key that is missing here is looked up in a parent bundle, if one is found. For
	 * example, NCP_NOT_SUPPORTED formatted with the host "srv1" gives the message with "(srv1)" in
	 * place of {0}.
	 */
	private static final Object [][] contents =
	{
		{ "CATALOGSCHEDULE_PAGE_TAB", "Справочник" },
		{ "CATALOGSCHEDULE_PAGE_MENU", "Расписание" },
		{ "CATALOGSCHEDULE_PAGE_NAME", "Страница \"Расписание обновления справочника LDAP\"" },
		{ "CATALOGSCHEDULE_PAGE_DESCRIPTION", "Страница \"Расписание обновления справочника\" объекта \"Сервер LDAP\"" },
		{ "L_LDAP_CATALOG", "Справочник LDAP:" },
		{ "UPDATE", "Обновить" },
		{ "MANUAL", "Вручную" },
		{ "AUTOMATIC", "Автоматически" },
		{ "UPDATE_NOW", "Обновить сейчас" },
		{ "FREQUENCY", "Частота" },
		{ "MINUTES", "мин." },
		{ "HOURS", "час." },
		{ "DAYS", "дней" },
		{ "START_DATE_TIME", "Дата/время начала" },
		{ "WARNING", "Предупреждение" },
		{ "ERROR", "Ошибка" },
		{ "INFORMATION", "Информация" },
		{ "CONFIRM", "Подтверждение" },
		{ "OK", "ОК" },
		{ "CANCEL", "Отмена" },
		{ "HELP", "Справка" },
		{ "WRONG_OBJECT_VERSION",
		  "Подключаемый модуль LDAP более старой версии, чем объект LDAP, администрирование которого выполняется. Обновите подключаемый модуль или используйте страницу \"Другое\" для администрирования неотображаемых на экране параметров."},
		{ "LDAP_SNAPIN", "Подключаемый модуль LDAP" },
		{ "LDAP_SCHEMA", "Схема LDAP" },
		{ "UNKNOWN", "Неизвестно" },
		{ "NCP_NOT_SUPPORTED", "Хост-сервер ({0}) не поддерживает расширение NCP." },
		{ "CAT_NCP_NOT_FOUND", "Невозможно найти средство выборки справочника в хост-сервере ({0}).  Убедитесь, что загружен NLM средства выборки (DSCAT.NLM)." },
		{ "UPDATING_CAT", "Запрос на обновление справочника был успешно передан." },
		{ "DATA_NOT_SAVED", "Возможно, некоторые данные были неправильно сохранены." },
		{ "CANT_ADD_LDAP_OBJECTS_TRUSTEE", "У Вас недостаточно прав для обновления опекуна объекта {0}. Объект {1} должен иметь [Права на элементы] \"Просмотр\" и [Права на все атрибуты] \"Чтение\" на объект {0}. Вам необходимо вручную установить эти права." },
		{ "SERVER_OBJ_NOT_CHOSEN", "Сбой при добавлении серверов LDAP ({0}) из-за несовместимости версий." },
		{ "DUPLICATE_SERVER_OBJ_NOT_ADDED", "Сбой при добавлении сервера LDAP ({0}), так как он уже в списке." },
		{ "GROUP_OBJ_NOT_CHOSEN", "Сбой при добавлении объекта \"Группа LDAP\" из-за несовместимости версий." },
		{ "DLL_NOT_LOADED", "Сбой при загрузке {0}.DLL. Убедитесь, что соответствующий путь поиска верен." },
		{ "OBJECT_NOT_FOUND", "Объект {0} не найден." },
		{ "INVALID_MAP_FORMAT", "Подключаемым модулем обнаружен недопустимый элемент в списке назначений. Недопустимый элемент будет отклонен." },
		{ "ADD_ATTR_FAILED", "Невозможно добавить атрибут, так как он не существует в Схеме." }
	};
}
