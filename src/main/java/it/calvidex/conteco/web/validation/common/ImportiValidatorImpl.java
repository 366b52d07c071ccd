/*
 * Checks amounts written as strings in the Italian style. The base checks run first. If they pass,
 * an optional pattern check follows, and then the text before the first comma and the text after
 * it are measured against maximum lengths. The limits and the pattern are read from application
 * messages at construction and can be overridden through setters. The first failure rejects with
 * its own message key and returns false.
 */
package it.calvidex.conteco.web.validation.common;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.ApplicationContext;
import org.springframework.validation.Errors;

public class ImportiValidatorImpl extends BaseValidationImpl {

	/**
	 * When false, validate skips both pattern checks and only the length limits apply.
	 */
	private  boolean decimalAndIntFormatValid;

	private static final String DECIMAL_AND_INT_PATTERN="decimalAndIntPattern";

	public ImportiValidatorImpl(ApplicationContext ctx) {
		super(ctx);
		// Limits and pattern are read from the message source in the Italian locale and kept as
		// strings in the base property store; validate parses the limits with Integer.parseInt on
		// each call.
		super.put(getMAX_PARTEINTERA_LENGTH(),ctx.getMessage(getMAX_PARTEINTERA_LENGTH(), null, Locale.ITALIAN));
		super.put(getMAX_PARTEDECIMALE_LENGTH(),ctx.getMessage(getMAX_PARTEDECIMALE_LENGTH(), null, Locale.ITALIAN));
		super.put(getDECIMAL_AND_INT_PATTERN(),ctx.getMessage(getDECIMAL_AND_INT_PATTERN(), null, Locale.ITALIAN));
		// Boolean.valueOf gives true only for "true", ignoring case; any other text turns the
		// pattern checks off.
		this.decimalAndIntFormatValid=Boolean.valueOf(ctx.getMessage("decimalAndIntFormatValid", null, Locale.ITALIAN));
	}

	@Override
	public boolean validate(String value, String fieldName, Errors errors) throws ValidatorException {
		boolean pass=super.validate(value, fieldName, errors);
		if (pass && !"".equals(value)){

			if(isDecimalAndIntFormatValid() && value!=null && !("".equals(value))){
				// Dots count as thousands separators and are stripped before this first match,
				// while the second pattern sees the trimmed value with its dots still in place.
				Pattern mask = Pattern.compile(getProperty(getDECIMAL_AND_INT_PATTERN()));
				String numberWithoutDots = value.trim().replaceAll("\\.", "");
				Matcher matcher = mask.matcher(numberWithoutDots);
				if(!matcher.matches()){
					errors.reject("decimalAndInt.message",new String[] { fieldName },"");
					pass = false;
					return pass;
				}

				mask = Pattern.compile(getProperty(getDECIMAL_FORMAT_PATTERN()));
				String trimmedNumber = value.trim();
				matcher = mask.matcher(trimmedNumber);
				if(!matcher.matches()) {
					errors.reject("decimalAndIntFormat.message",new String[] { fieldName },"");
					pass = false;
					return pass;
				}
			}

			// Unlike the pattern checks, this uses the untrimmed value, so surrounding spaces
			// count toward the integer or decimal length.
			String number = value.replaceAll("\\.", "");
			String parteDecimale = "";
			String parteIntera = "";
			// A leading comma splits too: ",5" gives "" and "5". "1.234,56" gives "1234" and "56".
			if (number.indexOf(',')>=0) {
				int posVirgola=number.indexOf(',');
				parteDecimale=number.substring(posVirgola+1, number.length());
				parteIntera=number.substring(0, posVirgola);
			} else {
				parteIntera=number;
			}
			// Example: with a limit of 3, "1.234,5" gives the integer part "1234" of length 4, so
			// maxParteInteraLength.message is rejected with the field name and "3".
			if(parteIntera.length()>Integer.parseInt(getProperty(getMAX_PARTEINTERA_LENGTH()))){
				errors.reject("maxParteInteraLength.message",new String[] { fieldName, getProperty(getMAX_PARTEINTERA_LENGTH()) },"");
				pass = false;
				return pass;
			}
			if(parteDecimale.length()>Integer.parseInt(getProperty(getMAX_PARTEDECIMALE_LENGTH()))){
				errors.reject("maxParteDecimaleLength.message",new String[] { fieldName, getProperty(getMAX_PARTEDECIMALE_LENGTH()) },"");
				pass = false;
				return pass;
			}
		}
		return pass;

	}

	/**
	 * Overrides the limit loaded in the constructor; the next validate call uses it.
	 */
	public void setMaxParteInteraLength(int maxLength) {
		super.put(getMAX_PARTEINTERA_LENGTH(), String.valueOf(maxLength));
	}

	public void setMaxParteDecimaleLength(int maxLength) {
		super.put(getMAX_PARTEDECIMALE_LENGTH(), String.valueOf(maxLength));
	}
	public boolean isDecimalAndIntFormatValid() {
		return decimalAndIntFormatValid;
	}

	public void setDecimalAndIntFormatValid(boolean decimalAndIntFormatValid) {
		this.decimalAndIntFormatValid = decimalAndIntFormatValid;
	}
	public static String getDECIMAL_AND_INT_PATTERN() {
		return DECIMAL_AND_INT_PATTERN;
	}
}
