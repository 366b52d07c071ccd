package it.calvidex.conteco.business.util;

/**
 * Metodi di utilità comuni.
 */
public class Utility {

	/**
	 * @param value		stringa da controllare
	 * @return				<code>true</code> se la stringa è <code>null</code> o vuota
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
