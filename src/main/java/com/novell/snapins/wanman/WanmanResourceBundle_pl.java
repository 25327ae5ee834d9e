/*
 * Maps fixed lookup keys to Polish display text and a few numeric layout sizes for the WAN traffic
 * manager snap-in. The class provides the entries, and java.util.ResourceBundle lookups read them.
 * The lookups cover button and dialog labels, property page names, policy editor messages, schema
 * add and remove results, policy syntax-error templates and the snap-in collection description.
 * Code that asks for a key gets the value from this table when the active locale resolves to this
 * bundle.
 */
package com.novell.snapins.wanman;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by name when the requested locale's language is
 * Polish, by adding "_pl" to the base name WanmanResourceBundle in this package. A key missing
 * here is looked up in the parent bundles that getBundle links by name. If no bundle in that chain
 * has the key, MissingResourceException is thrown. The keys must match the ones the calling code
 * and the other locale bundles use, since the lookup matches keys exactly and case matters.
 */
public class WanmanResourceBundle_pl
    extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this to fill its key-to-value map, so what this returns decides
     * every lookup on the bundle. It returns the same static array on each call rather than
     * building a new one. Each row must be a two-element array with a non-null String key first. A
     * null key or value makes the map loading throw NullPointerException. If a key appeared twice,
     * the later row would replace the earlier one in the map.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Most values are Strings, but MESSAGE_AREA_WIDTH, MESSAGE_AREA_HEIGHT, EDIT_AREA_HEIGHT,
     * CHECK_AREA_HEIGHT, RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integer
     * objects. Callers must read those with getObject and cast. Calling getString on them throws
     * ClassCastException. Values with {0}, {1} or {2} are templates. When passed through
     * java.text.MessageFormat, each placeholder takes the argument at that index, so
     * MISMATCH_RANGE with arguments "a", "z" and "9" becomes text showing a..z and then '9'. A
     * doubled apostrophe such as ''{1}'' prints one apostrophe on each side. A single apostrophe
     * would instead begin quoted text and hide the placeholder.
     */
    private static final Object[][] contents = 
    {
        { "CANCEL", "Anuluj" },
        { "ERROR", "Błąd" },
        { "HELP", "&Pomoc" },
        { "OK", "OK" },
        { "EDIT", "&Edytuj..." },
        { "DELETE", "&Usuń" },
        { "ADD", "&Dodaj..." },
        { "INFORMATION", "Informacje" },
        { "DATA_NOT_SAVED", "Niektóre dane mogły nie zostać poprawnie zapisane." },
        { "SNAPIN_NAME", "Utwórz obszar LAN" },
        { "SNAPIN_DESC", "Tworzy obszar LAN" },
        { "INVALID_OBJECT", "Nie udało się odnaleźć serwera.\n\nNależy sprawdzić, czy wprowadzono poprawną nazwę oraz czy połączenia sieci są sprawne." },
        { "CLEAR", "Wyczyść" },
        { "WANMAN_PAGE_TAB", "WAN Traffic Manager" },
        { "ADD_FAILED", "Wystąpił nieoczekiwany błąd.\nNiektóre z pozycji mogły nie zostać dodane." },
        { "LOAD", "&Wczytaj" },
        { "RENAME", "&Zmień nazwę..." },
		{ "ADVANCED_WARNING", "Zmiany zasad w tej sekcji (w razie błędów) mogą mieć niekorzystny wpływ na wydajność NDS. Zmiany powinien wprowadzać tylko doświadczony administrator posiadający wiedzę na temat działania zasad." },
		{ "DESCRIPTION", "&Opis:" },
		{ "OWNER", "&Właściciel:" },
		{ "LOCATION", "&Lokalizacja:" },
		{ "DEPARTMENT", "&Dział:" },
		{ "ORGANIZATION", "&Organizacja:" },
		{ "ID_PAGE_TAB", "Ogólne" },
		{ "ID_PAGE_MENU", "Identyfikacja" },
		{ "ID_PAGE_NAME", "Strona identyfikacji obszaru LAN" },
		{ "ID_PAGE_DESCRIPTION", "Przedstawia opis i inne dane dla obszaru LAN" },
		{ "MEMBERS_PAGE_TAB", "Członkowie" },
		{ "MEMBERS_PAGE_MENU", "Członkowie" },
		{ "MEMBERS_PAGE_NAME", "Elementy strony obszaru LAN" },
		{ "MEMBERS_PAGE_DESCRIPTION", "Obejmuje listę serwerów należących do obszaru LAN" },
		{ "MEMBERS", "Serwery należące do obszaru LAN:" },
		{ "SOME_NOT_ADDED", "Niektóre z pozycji mogły nie zostać dodane do listy." },
		{ "INVALID_ENTRY_ERROR", "Wykryto nieprawidłowy zapis.  Wyświetlane dane mogą być niekompletne." },
		{ "OPERATION_VETOED", "Inna przystawka nie zezwala na wykonanie tej operacji.\nNiektóre powiązania mogły nie zostać poprawnie skonfigurowane." },
		{ "RELATIONS_NOT_CORRECT", "Niektóre związki między tym obiektem a obiektami dodanymi lub usuniętymi\nmogły nie zostać poprawnie skonfigurowane; należy skonfigurować je ręcznie." },
		{ "LANAREA_PAGE_MENU", "Obszar LAN" },
		{ "LANAREA_PAGE_NAME", "Strona obszaru LAN" },
		{ "LANAREA_PAGE_DESCRIPTION", "Przedstawia obszar LAN, do którego należą serwery" },
		{ "LAN_AREA_LABEL", "Obszar LAN:" },
		{ "LANAREA_COST_PAGE_TAB", "Koszt" },
		{ "LANAREA_COST_PAGE_MENU", "Koszt" },
		{ "LANAREA_COST_PAGE_NAME", "Strona kosztów obszaru LAN" },
		{ "LANAREA_COST_PAGE_DESCRIPTION", "Przedstawia względne koszty ruchu sieciowego dla obszaru LAN" },
		{ "NCPSERVER_COST_PAGE_MENU", "Koszt" },
		{ "NCPSERVER_COST_PAGE_NAME", "Strona kosztów serwera" },
		{ "NCPSERVER_COST_PAGE_DESCRIPTION", "Przedstawia względne koszty ruchu sieciowego dla serwera" },
		{ "COST_LABEL", "Koszt:" },
		{ "DEFAULT_COST_LABEL", "Koszt domyślny:" },
		{ "ADD_IPX", "Dodaj IPX..." },
		{ "ADD_TCPIP", "Dodaj TCP/IP..." },
		{ "CREATE_COST_TITLE", "Utwórz koszt dla zakresu adresów"},
		{ "START_ADDR", "Adres początkowy"},
		{ "STOP_ADDR", "Adres końcowy"},
		{ "INVALID_START_ADDR", "Wprowadź poprawny adres początkowy."},
		{ "INVALID_STOP_ADDR", "Wprowadź poprawny adres końcowy."},
		{ "INVALID_COST", "Wprowadź koszt."},
		{ "LANAREA_POLICY_PAGE_TAB", "Założenia" },
		{ "LANAREA_POLICY_PAGE_MENU", "Założenia" },
		{ "LANAREA_POLICY_PAGE_NAME", "Strona zasad WAN dla obszaru LAN" },
		{ "LANAREA_POLICY_PAGE_DESCRIPTION", "Przedstawia zasady WAN dla obszaru LAN" },
		{ "NCPSERVER_POLICY_PAGE_MENU", "Założenia" },
		{ "NCPSERVER_POLICY_PAGE_NAME", "Strona zasad WAN dla serwera" },
		{ "NCPSERVER_POLICY_PAGE_DESCRIPTION", "Przedstawia zasady WAN dla serwera" },
		{ "POLICIES_LABEL", "Założenia:" },
		{ "POLICY_SET_FILTER", "Zestawy zasad (*.wmg)" },
		{ "LOAD_POLICY_SET", "Załaduj zestaw zasad" },
		{ "DELETE_POLICY_MSG", "Czy na pewno chcesz usunąć zasadę?" },
		{ "DELETE_POLICIES_MSG", "Czy na pewno chcesz usunąć zasady?" },
		{ "DELETE_POLICY_TITLE", "Usuń" },
		{ "DUP_POLICY", "Zasada {0} już istnieje." },
		{ "DUP_POLICY_REPLACE", "Powielona zasada {0}, czy zastąpić istniejącą zasadę nową?" },
		{ "SYNTAX_OK", "Nie znaleziono błędów w zasadzie ({0})." },
		{ "SYNTAX_ERROR", "Znaleziono błędy w zasadzie ({0})." },
		{ "ENDOFPOLICY_ERROR", "Brak ogranicznika EndOfPolicy." },
		{ "STARTOFPOLICY_ERROR", "Brak ogranicznika StartOfPolicy." },
		{ "POLICYNAME_ERROR", "Brak nazwy zasady." },
		{ "OUTSIDE_DELIM_ERROR", "Tekst ({0}) poza ogranicznikami." },
		{ "MESSAGE_AREA_WIDTH", new Integer(500) },
		{ "MESSAGE_AREA_HEIGHT", new Integer(350) },
		{ "POLICY_ERROR", "Nie można załadować zbioru zasad z powodu następujących błędów:" },
		{ "POLICY_NAME_TITLE", "Nazwa zasady" },
		{ "POLICY_NAME", "&Nazwa:" },
		{ "POLICY_EDIT_NAME", "&Założenia:" },
		{ "POLICY_MESSAGES", "&Wiadomości" },
		{ "POLICY_SAVE", "&Zapisz" },
		{ "POLICY_CHECK", "&Sprawdź" },
		{ "LINE_NUMBER", "Wiersz: " },
		{ "UNSAVED_CHANGES_TITLE", "Niezapisane zmiany" },
		{ "UNSAVED_CHANGES_MSG", "Zmiany nie zostały zapisane. Czy anulować mimo to?" },
		{ "EDIT_AREA_HEIGHT", new Integer(300) },
		{ "CHECK_AREA_HEIGHT", new Integer(100) },
		{ "MENU_SNAPIN_LOCATION", "WAN Traffic Manager" },
		{ "MENU_SNAPIN_NAME", "Schemat Wanman" },
		{ "MENU_SNAPIN_DESC", "Schemat Wanman" },
		{ "MENU_SNAPIN_ADD", "&Dodaj schemat Wanman" },
		{ "MENU_SNAPIN_REMOVE", "&Usuń schemat Wanman" },
		{ "SCHEMA_OPERATION_VETOED", "Inny snapin uniemożliwił tę operację." },
		{ "SCHEMA_ADDED", "Dodanie schematu Wanman powiodło się." },
		{ "SCHEMA_REMOVED", "Usunięcie schematu Wanman powiodło się." },
		{ "SCHEMA_ADD_FAILED", "Nie można dodać schematu Wanman." },
		{ "SCHEMA_REMOVE_FAILED", "Nie można usunąć schematu Wanman." },
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) },
		
		{ "CHECKING_POLICY", "Sprawdzanie zasady ({0})" },
		{ "WMERR_ASSIGNMENT_TO_SYSTEM", "linia {0}, próba przypisania do zmiennej systemowej" },
		{ "WMERR_DECL_ERR", "linia {0}, błąd deklaracji" },
		{ "WMERR_DUPLICATE_SYMBOL", "linia {0}, powielony symbol {1}" },
		{ "WMERR_INVALID_RETURN", "linia {0}, nieprawidłowy typ zwrotu" },
		{ "WMERR_MEMBER_NOT_FOUND", "linia {0}, element struktury {1} nie został znaleziony" },
		{ "WMERR_MEMORY_ALLOCATION", " Alokacja potrzebnej pamięci nie powiodła się\n" },
		{ "WMERR_NONBOOLEAN_COND", "linia {0}, warunek musi być wyrażeniem logicznym" },
		{ "WMERR_NUMERIC_INT32", "linia {0}, liczba większa niż maks. INT32!" },
		{ "WMERR_SYMBOL_NOT_FOUND", "linia {0}, symbol {1} nie został znaleziony" },
		{ "WMERR_TYPE_MISMATCH", "linia {0}, niezgodność typów" },
		{ "MISMATCH_LINE", "linia {0}, błąd składni:  " },
		{ "MISMATCH_TOKEN", "oczekiwano {0}, znaleziono ''{1}''" },
		{ "MISMATCH_NOT_TOKEN", "oczekiwano wszystkiego oprócz {0}; jest mimo to" },
		{ "MISMATCH_RANGE", "oczekiwany token z zakresu: {0}..{1}, znaleziono ''{2}''" },
		{ "MISMATCH_NOT_RANGE", "oczekiwany token spoza zakresu: {0}..{1}, znaleziono ''{2}''" },
		{ "MISMATCH_SET", "oczekiwane jedno z ({0}), znaleziono ''{1}''" },
		{ "MISMATCH_NOT_SET", "oczekiwane jedno spoza ({0}), znaleziono ''{1}''" },
		{ "MISMATCH_SET_OF_TOKENS", "<Zbiór tokenów>" },
		{ "MISMATCH_TOKEN_NAME", "<{0}>" },
		{ "NO_VIABLE_ALT", "linia {0}, błąd składni: znaleziono nieoczekiwany token ''{1}''" },
		{ "SCANNER_EOF", "<eof>" },
		{ "SCANNER_NO_VIABLE_ALT", "linia {0}, nieoczekiwany znak {1}" },
		{ "SCANNER_MISMATCH", "linia {0}, niezgodny znak: {1}, oczekiwany: {2}" },
		{ "SCANNER_RANGE", "linia {0}, znak poza zakresem: {1}" },

		/***********************************************************************
		 * Strings describing the snapin collection.
		 **********************************************************************/
		{ "Snapin-Collection-Name", "Obiekty snapin Wanman NDS" },
		{ "Snapin-Collection-Description", "Obiekty snapin dla administrowania i zarządzania NDS Wan Traffic Manager" },
		{ "Snapin-Collection-Copyright", "Copyright (C) 1997-1999 Example Vendor Ltd.  Wszelkie prawa zastrzeżone." },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor Ltd." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
    };
}
