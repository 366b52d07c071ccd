/*
 * Validates one form field value at a time against a set of switchable checks and records each
 * failure as a global Spring error. The object is itself a Properties map: a constructor fills it
 * with regex sources and length bounds, from a classpath properties file or from Spring messages,
 * and sets the boolean flags that switch each check on. Setters can change flags and bounds
 * afterwards, and validate reads the map on every call, compiling each pattern it needs afresh.
 * The required, number, decimal and integer checks stop at their first failure, while the later
 * length and pattern checks keep going so several errors can be reported together.
 */
package it.calvidex.conteco.web.validation.common;

import it.calvidex.conteco.business.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.ApplicationContext;
import org.springframework.validation.Errors;

/**
 * Proposito dello componente è la validazione java-side dei campi presentati 
 * a video. I controlli implementati sono:
 * <ul>
 * <li>required</li>
 * <li>codice fiscale o partita iva</li>
 * <li>only number</li> 
 * <li>formato numerico, decimale e intero</li>
 * <li>lunghezza minima e massima</li>
 * </ul>
 */
public class BaseValidationImpl extends Properties implements BaseValidation {
    
    /** La risorsa dove vengono definiti i costrutti di validazione */
    private static final String PATTERN_RESOURCE = "validation.properties";
    
    /**
     * Keys into this map, not the values themselves; the entries stored under the pattern keys
     * hold regex source that validate compiles and matches against the whole field value.
     */
    private static final String MAIL_PATTERN = "mailPattern";
    
    private static final String PHONE_PATTERN = "phonePattern";
    
    private static final String CREDIT_CARD_PATTERN = "ccardPattern";
    
    private static final String TAXCODE_PATTERN = "taxCodePattern";
    
    private static final String ONLY_NUMBER_PATTERN = "onlyNumberPattern"; 
    
    /**
     * Holds the same key text as INT_FORMAT_PATTERN below, so the "only int" check and any lookup
     * through the int-format key read one and the same entry.
     */
    private static final String ONLY_INT_PATTERN = "intFormatPattern"; 
    
    private static final String ONLY_DECIMAL_PATTERN = "onlyDecimalPattern"; 
    
	private static final String NUMBER_FORMAT_PATTERN = "numberFormatPattern";

    private static final String INT_FORMAT_PATTERN = "intFormatPattern";

    private static final String DECIMAL_FORMAT_PATTERN = "decimalFormatPattern";
    
    
    /**
     * Entries under the length keys are kept as decimal strings, because validate reads them with
     * getProperty and converts them with Integer.parseInt.
     */
    private static final String MIN_LENGTH = "minLength";
    
    private static final String MAX_LENGTH = "maxLength";
    
    private static final String MAX_PARTEINTERA_LENGTH = "maxParteInteraLength";
    
    private static final String MAX_PARTEDECIMALE_LENGTH = "maxParteDecimaleLength";
    
    private static final String MIN_NUMBER_LENGTH = "minNumberLength";
    
    private static final String MAX_NUMBER_LENGTH = "maxNumberLength";
    
		
	/**
	 * Unlike the length bounds, the value bounds are stored as Integer objects by setMaxValueValid
	 * and setMinValueValid, and validate reads them with get.
	 */
	private static final String MAX_VALUE_VALID = "maxValueValid";
	
	private static final String MIN_VALUE_VALID = "minValueValid";
    
    
    
    /** Path dove sono dislocati i ressource e tutti i collegamenti */
    private String configProperties;
    
    /**
     * Each flag switches on one check in validate and starts false; only the flags a constructor
     * reads, or that a setter changes, ever become true.
     */
    private boolean mailValid;
    
    private boolean phoneValid;
    
    private boolean ccardValid;
    
    private boolean onlyNumberValid;
    
    private boolean onlyDecimalValid;
    
    private boolean onlyIntValid;

    /**
     * Enables the two-stage check of validate that tests the dot-stripped value and then the
     * trimmed value.
     */
    private boolean numberFormatValid;

    /**
     * No constructor reads this flag, so the integer check with its value bounds runs only after
     * setIntFormatValid(true).
     */
    private boolean intFormatValid;

    private boolean decimalFormatValid;
    
    private boolean taxCodeValid;
    
    /**
     * When true, an empty value is rejected and validate stops before any other check.
     */
    private boolean required;
    
    private boolean minLengthValid;
    
    private boolean maxLengthValid;
    
    /**
     * The number-length flags count characters after trimming and removing dots, unlike the plain
     * length flags, which count the raw value.
     */
    private boolean minNumberLengthValid;
    
    private boolean maxNumberLengthValid;

    
    /**
     * Try to load the default configuration file
     * 
     * @param locale			{@link java.util.Locale}
     */
    public BaseValidationImpl(Locale locale) {
        
    	// The resource name is built from Locale.ITALIAN, whose string form is "it", so
    	// validation_it.properties is looked up next to the BaseValidation type.
    	try (InputStream in = BaseValidation.class.getResourceAsStream("validation_" + Locale.ITALIAN + ".properties")) {
    		
			// load copies every key of the file into this map, patterns and bounds included, so
			// validate can later read them with getProperty.
			load(in);
			
			// Boolean.valueOf gives true only for "true" in any letter case, and false for a
			// missing key; only these eight flags are read here, the rest stay false.
			this.ccardValid = Boolean.valueOf(this.getProperty("ccardValid"));
			this.mailValid = Boolean.valueOf(this.getProperty("mailValid"));
			this.phoneValid = Boolean.valueOf(this.getProperty("phoneValid"));
			this.onlyNumberValid = Boolean.valueOf(this.getProperty("onlyNumberValid"));
			this.taxCodeValid = Boolean.valueOf(this.getProperty("taxCodeValid"));
			this.required = Boolean.valueOf(this.getProperty("fieldRequired"));
            this.minLengthValid= Boolean.valueOf(this.getProperty("minLengthValid"));
            this.maxLengthValid= Boolean.valueOf(this.getProperty("maxLengthValid"));
		} catch (IOException e) {
			// XXX eventualmente si potrebbe lanciare una custom exception
			e.printStackTrace();
		}
    }
    
    
    /**
     * Constructor
     *           
     * @param	ctx						container spring 
     */
    public BaseValidationImpl(ApplicationContext ctx) {
    	
    	// Patterns are copied from Spring messages into this map so that validate can read them
    	// through getProperty. Every lookup uses Locale.ITALIAN. A missing code makes getMessage
    	// throw, and the constructor rethrows it rather than leave the validator half configured.
    	try {
            // The patterns are stored as Strings because validate reads them with getProperty,
            // which returns null for entries that are not Strings.
            put(getONLY_NUMBER_PATTERN(), ctx.getMessage(getONLY_NUMBER_PATTERN(), null, Locale.ITALIAN));
            put(getCREDIT_CARD_PATTERN(), ctx.getMessage(getCREDIT_CARD_PATTERN(), null, Locale.ITALIAN));
            put(getMAIL_PATTERN(), ctx.getMessage(getMAIL_PATTERN(), null, Locale.ITALIAN));
            put(getPHONE_PATTERN(), ctx.getMessage(getPHONE_PATTERN(), null, Locale.ITALIAN));
            put(getTAXCODE_PATTERN(), ctx.getMessage(getTAXCODE_PATTERN(), null, Locale.ITALIAN));
            // Only the plain length bounds are copied; the number-length bounds have to be
            // supplied with setMinNumberLength and setMaxNumberLength before those flags are
            // relied on, or Integer.parseInt receives null in validate and the call ends in a
            // ValidatorException.
            put(getMIN_LENGTH(), ctx.getMessage(getMIN_LENGTH(), null, Locale.ITALIAN));
            put(getMAX_LENGTH(), ctx.getMessage(getMAX_LENGTH(), null, Locale.ITALIAN));
			put(getNUMBER_FORMAT_PATTERN(), ctx.getMessage(getNUMBER_FORMAT_PATTERN(),null, Locale.ITALIAN));
			put(getDECIMAL_FORMAT_PATTERN(), ctx.getMessage(getDECIMAL_FORMAT_PATTERN(), null, Locale.ITALIAN));
			put(getONLY_INT_PATTERN(), ctx.getMessage(getONLY_INT_PATTERN(), null, Locale.ITALIAN));
 
	
			put(getONLY_DECIMAL_PATTERN(), ctx.getMessage(getONLY_DECIMAL_PATTERN(), null, Locale.ITALIAN));
			
			// Every flag is read from a message code, so each of these codes must exist in the
			// Italian messages for the constructor to complete.
			this.ccardValid = Boolean.valueOf(ctx.getMessage("ccardValid", null, Locale.ITALIAN));
			this.mailValid = Boolean.valueOf(ctx.getMessage("mailValid", null, Locale.ITALIAN));
			this.phoneValid = Boolean.valueOf(ctx.getMessage("phoneValid", null, Locale.ITALIAN));
			this.onlyNumberValid = Boolean.valueOf(ctx.getMessage("onlyNumberValid", null, Locale.ITALIAN));
			this.onlyDecimalValid = Boolean.valueOf(ctx.getMessage("onlyDecimalValid", null, Locale.ITALIAN));
			this.onlyIntValid = Boolean.valueOf(ctx.getMessage("onlyIntValid", null, Locale.ITALIAN));
			this.decimalFormatValid = Boolean.valueOf(ctx.getMessage("decimalFormatValid", null, Locale.ITALIAN));
			this.numberFormatValid = Boolean.valueOf(ctx.getMessage("numberFormatValid", null, Locale.ITALIAN));
			this.taxCodeValid = Boolean.valueOf(ctx.getMessage("taxCodeValid", null, Locale.ITALIAN));
			this.required = Boolean.valueOf(ctx.getMessage("fieldRequired", null, Locale.ITALIAN));
			this.minLengthValid = Boolean.valueOf(ctx.getMessage("minLengthValid", null, Locale.ITALIAN));
			this.maxLengthValid = Boolean.valueOf(ctx.getMessage("maxLengthValid", null, Locale.ITALIAN));
			this.minNumberLengthValid = Boolean.valueOf(ctx.getMessage("minNumberLengthValid",null, Locale.ITALIAN));
			this.maxNumberLengthValid = Boolean.valueOf(ctx.getMessage("maxNumberLengthValid",null, Locale.ITALIAN));
		} catch (Exception e) {
			// XXX eventualmente si potrebbe lanciare una custom exception
			throw e;
		}
    } 
    
    
    /**
     * Constructor
     * 
     * @param	configProperties			non può essere <code>null</code>
     */
    public BaseValidationImpl(String configProperties) {
    
        // Stored only for getConfigProperties; the resource is loaded once, right below.
        this.configProperties=configProperties;
        
        // Class.getResourceAsStream resolves a path that starts with "/" from the classpath root,
        // and any other path relative to the BaseValidation package.
        try (InputStream in = BaseValidation.class.getResourceAsStream(configProperties)) {
            
			load(in);
			
			// Only six flags are read here, so the length, decimal and integer checks stay off
			// until their setters are called.
			this.ccardValid = Boolean.valueOf(this.getProperty("ccardValid"));
			this.mailValid = Boolean.valueOf(this.getProperty("mailValid"));
			this.phoneValid = Boolean.valueOf(this.getProperty("phoneValid"));
			this.onlyNumberValid = Boolean.valueOf(this.getProperty("onlyNumberValid"));
			this.taxCodeValid = Boolean.valueOf(this.getProperty("taxCodeValid"));
			this.required = Boolean.valueOf(this.getProperty("fieldRequired"));
		
		} catch (IOException e) {
			// XXX eventualmente si potrebbe lanciare una custom exception
			e.printStackTrace();
		}
    }
    
    
    /**
     * @return configProperties
     */
    public String getConfigProperties() {
        return configProperties;
    }

    
    /**
     * Changing the path later does not reload the map or the flags.
     */
    public void setConfigProperties(String configProperties) {
        this.configProperties = configProperties;
    }

    
    /**
     * Esegue il get sulla proprietà dato il path
     * inserita
     * 
     * @param message
     *            stringa rappresentante il path della proprietà di cui si vuole
     *            conoscere il valore
     * @return <code>String</code>rappresentante il valore associato alla
     *         proprietà specificata nel parametro <code>message</code>
     */
    private String getMessage(String message) {
        // getProperty yields null both for a missing key and for a key whose value is not a
        // String.
        return getProperty(message);
    }
    
    
    /**
     * @param value 		proprietà in fase di validazione
     * @param fieldName	nome del campo
     * @param errors 	contenitore degli errori di validazione
     * @return 				<code>Boolean</code> con il valore <code>true</code> 
     * 						passa i steps di validazione <code>false</code> altrimenti
     */
    public boolean validate(String value, String fieldName, Errors errors) throws ValidatorException {
    	
        // Any exception raised by a check, such as a missing pattern, a bad regex or an unparsable
        // bound, ends up in the catch at the bottom.
        try {
        	
        	boolean pass = true;
        	
            // Every later check is guarded by a non-empty test, so an empty value that is not
            // required passes with no errors, and a required empty one fails here alone.
            if (isRequired() && Utility.isEmpty(value)) {
            	errors.reject("required.message", new String[] {fieldName}, "");
            	pass = false;
            	return pass;
            }
            
            // Both stages return at once on failure, so a value that is not numeric never gets a
            // format error added as well.
            if (isNumberFormatValid() && !Utility.isEmpty(value)) {
            	
            	Pattern maskOnlyNumber = Pattern.compile(getProperty(getONLY_NUMBER_PATTERN()));
            	// Dots are removed before the first match, so a value such as 1.234 is tested as
            	// 1234; this value is not trimmed, unlike the decimal branch.
            	String number = value.replaceAll("\\.", "");
            	/* Confronto lo stream con il pattern */
            	Matcher matcherOnlyNumber = maskOnlyNumber.matcher(number);
            	if (!matcherOnlyNumber.matches()) {
                	errors.reject("onlyNumber.message", new String[] {fieldName}, "");
                	pass = false;
                	return pass;
                } 
            	
            	// The second stage matches the trimmed value with its dots kept, so the
            	// number-format pattern sees the grouping the user typed.
            	Pattern mask = Pattern.compile(getProperty(getNUMBER_FORMAT_PATTERN()));
            	String trimmedNumber = value.trim();
            	/* Confronto lo stream con il pattern */
            	Matcher matcher = mask.matcher(trimmedNumber);
            	if (!matcher.matches()) {
                	errors.reject("numberFormat.message", new String[] {fieldName}, "");
                	pass = false;
                	return pass;
                } 
            }
            
			if (isDecimalFormatValid() && !Utility.isEmpty(value)) {

				Pattern maskOnlyDecimal = Pattern.compile(getProperty(getONLY_DECIMAL_PATTERN()));
				// Here the value is trimmed before the dots are removed, so " 1.234,5 " is tested
				// as "1234,5".
				String number = value.trim().replaceAll("\\.", "");
				/* Confronto lo stream con il pattern */
				Matcher matcherOnlyDecimal = maskOnlyDecimal.matcher(number);
				if (!matcherOnlyDecimal.matches()) {
					errors.reject("onlyDecimal.message", new String[] { fieldName }, "");
					pass = false;
					return pass;
				}

				Pattern mask = Pattern.compile(getProperty(getDECIMAL_FORMAT_PATTERN()));
				String trimmedNumber = value.trim();
				/* Confronto lo stream con il pattern */
				Matcher matcher = mask.matcher(trimmedNumber);
				if (!matcher.matches()) {
					errors.reject("decimalFormat.message", new String[] { fieldName }, "");
					pass = false;
					return pass;
				}
			}

			// This branch runs only when setIntFormatValid(true) was called, and it matches the
			// raw, untrimmed value.
			if (isIntFormatValid() && !Utility.isEmpty(value)) {
				// The getONLY_INT_PATTERN key is the same as the int-format key, so this stage
				// reads the intFormatPattern entry.
				Pattern maskOnlyInt = Pattern.compile(getProperty(getONLY_INT_PATTERN()));
				/* Confronto lo stream con il pattern */
				Matcher matcherOnlyInt = maskOnlyInt.matcher(value);
				if (!matcherOnlyInt.matches()) {
					errors.reject("onlyIntNumber.message", new String[] { fieldName }, "");
					pass = false;
					return pass;
				}

				// The second stage reuses the number-format pattern, the same one used by the
				// number branch above.
				Pattern mask = Pattern.compile(getProperty(getNUMBER_FORMAT_PATTERN()));
				/* Confronto lo stream con il pattern */
				Matcher matcher = mask.matcher(value);
				if (!matcher.matches()) {
					errors.reject("intFormat.message", new String[] { fieldName }, "");
					pass = false;
					return pass;
				}

				// Dots are dropped before conversion, so "1.234" becomes 1234; text outside the
				// int range or with other characters makes the Integer constructor throw, which is
				// reported as a ValidatorException.
				String number = value.replace(".", "").trim();
				Integer numberInt = new Integer(number);

				// get is used instead of getProperty because setMaxValueValid stores an Integer,
				// which getProperty would hide; a String entry loaded from a file would fail the
				// cast below.
				if (get(getMAX_VALUE_VALID()) != null) {
					Integer maxValueValid = (Integer) get(getMAX_VALUE_VALID());
					int res = maxValueValid.compareTo(numberInt);
					// Integer.compareTo returns -1 when the bound is below the number: with a
					// bound of 100 the value 150 is rejected, and the message receives "101",
					// while 100 itself passes.
					if (res == -1) {
						errors.reject("maxValueValid.message",
								new String[] { fieldName, String.valueOf(maxValueValid + 1) }, "");
						pass = false;
						return pass;
					}
				}

				if (get(getMIN_VALUE_VALID())  != null) {
					Integer minValueValid = (Integer) get(getMIN_VALUE_VALID());
					int res = minValueValid.compareTo(numberInt);
					// With a bound of 10 the value 5 gives compareTo 1 and is rejected with "9" as
					// the second argument, while 10 itself passes.
					if (res==1) {
						errors.reject("minValueValid.message",
								new String[] { fieldName, String.valueOf(minValueValid - 1) }, "");
						pass = false;
						return pass;
					}
				}
			}
            // From here on no check returns early; each failure adds its own error and clears
            // pass, so one call can report several problems.
            if (isOnlyNumberValid() && !Utility.isEmpty(value)) {
            	Pattern mask = Pattern.compile(getProperty(getONLY_NUMBER_PATTERN()));
            	/* Confronto lo stream con il pattern */
            	Matcher matcher = mask.matcher(value);
            	if (!matcher.matches()) {
                	errors.reject("onlyNumber.message", new String[] {fieldName}, "");
                	pass = false;
                } 
            }
            
			// This reads the same intFormatPattern entry as the first stage of the int-format
			// branch, matched on the raw value.
			if (isOnlyIntValid() && !Utility.isEmpty(value)) {
				Pattern mask = Pattern.compile(getProperty(getONLY_INT_PATTERN()));
				/* Confronto lo stream con il pattern */
				Matcher matcher = mask.matcher(value);
				if (!matcher.matches()) {
					errors.reject("onlyIntNumber.message", new String[] { fieldName }, "");
					pass = false;
				}
			}
            
            // When both plain length flags are on, a single range error is reported instead of
            // separate minimum and maximum errors; the else-if chain makes the three cases
            // exclusive.
            if (isMinLengthValid() && isMaxLengthValid() && !Utility.isEmpty(value)) {
        		// The raw length is used, so leading and trailing spaces count toward the bounds.
        		int length = value.length();
        		int minLength = Integer.parseInt(getProperty(getMIN_LENGTH()));
        		int maxLength = Integer.parseInt(getProperty(getMAX_LENGTH()));
        		// With bounds 3 and 5, "abcdef" has length 6 and gets range.message with the
        		// arguments fieldName, "3" and "5".
        		if (length < minLength || length > maxLength) {
                	errors.reject("range.message", new String[] {fieldName, getProperty(getMIN_LENGTH()), getProperty(getMAX_LENGTH())}, "");
                	pass = false;
                } 
        		
        	} else if (isMinLengthValid() && !Utility.isEmpty(value)) {
        		int length = value.length();
        		int minLength = Integer.parseInt(getProperty(getMIN_LENGTH()));
        		if (length < minLength) {
                	errors.reject("minLength.message", new String[] {fieldName, getProperty(getMIN_LENGTH())}, "");
                	pass = false;
                } 
        	} else if (isMaxLengthValid() && !Utility.isEmpty(value)) {
            	int length = value.length();
            	int maxLength =  Integer.parseInt(getProperty(getMAX_LENGTH()));
            	if (length > maxLength) {
            		errors.reject("maxLength.message", new String[] {fieldName, getProperty(getMAX_LENGTH())}, "");
                	pass = false;
                } 
            }
        	
        	// Shares the range, minLength and maxLength message codes with the plain length
        	// checks, but takes its bounds from the number-length keys.
        	if (isMinNumberLengthValid() && isMaxNumberLengthValid() && !Utility.isEmpty(value)) {
        		// Spaces at the ends and all dots are ignored when counting, so "1.234.567" counts
        		// as 7 characters.
        		int length = value.trim().replaceAll("\\.", "").length();
        		int minLength = Integer.parseInt(getProperty(getMIN_NUMBER_LENGTH()));
        		int maxLength = Integer.parseInt(getProperty(getMAX_NUMBER_LENGTH()));
        		if (length < minLength || length > maxLength) {
                	errors.reject("range.message", new String[] {fieldName, getProperty(getMIN_NUMBER_LENGTH()), getProperty(getMAX_NUMBER_LENGTH())}, "");
                	pass = false;
                } 
        		
        	} else if (isMinNumberLengthValid() && !Utility.isEmpty(value)) {
        		int length = value.trim().replaceAll("\\.", "").length();
        		int minLength = Integer.parseInt(getProperty(getMIN_NUMBER_LENGTH()));
        		if (length < minLength) {
                	errors.reject("minLength.message", new String[] {fieldName, getProperty(getMIN_NUMBER_LENGTH())}, "");
                	pass = false;
                } 
        	} else if (isMaxNumberLengthValid() && !Utility.isEmpty(value)) {
            	int length = value.trim().replaceAll("\\.", "").length();
            	int maxLength =  Integer.parseInt(getProperty(getMAX_NUMBER_LENGTH()));
            	if (length > maxLength) {
            		errors.reject("maxLength.message", new String[] {fieldName, getProperty(getMAX_NUMBER_LENGTH())}, "");
                	pass = false;
                } 
            }
            // matches requires the whole value to fit the pattern, and the pattern is compiled
            // again on every call, so a change to the map takes effect on the next validation.
            if (isMailValid() && !Utility.isEmpty(value)) {
            	Matcher matcher = Pattern.compile(getProperty(getMAIL_PATTERN())).matcher(value);
            	if (!matcher.matches()) {
            		errors.reject("mail.message", new String[] {fieldName}, "");
            		pass = false;
                } 
            }
            if (isPhoneValid() && !Utility.isEmpty(value)) {
            	Matcher matcher = Pattern.compile(getProperty(getPHONE_PATTERN())).matcher(value);
            	if (!matcher.matches()) {
            		errors.reject("phone.message", new String[] {fieldName}, "");
            		pass = false;
                } 
            }
            // A missing pattern entry makes Pattern.compile fail, and the failure is reported as a
            // ValidatorException instead of a rejection.
            if (isCcardValid() && !Utility.isEmpty(value)) {
            	Matcher matcher = Pattern.compile(getProperty(getCREDIT_CARD_PATTERN())).matcher(value);
            	if (!matcher.matches()) {
            		errors.reject("ccard.message", new String[] {fieldName}, "");
            		pass = false;
                } 
            }
            // Tests the raw value, so letter case and spacing must already suit the tax-code
            // pattern.
            if (isTaxCodeValid() && !Utility.isEmpty(value)) {
            	Pattern mask = Pattern.compile(getProperty(getTAXCODE_PATTERN()));
            	 /* Confronto lo stream con il pattern */
            	Matcher matcher = mask.matcher(value);
            	if (!matcher.matches()) {
            		errors.reject("taxCode.message", new String[] {fieldName}, "");
            		pass = false;
                } 
            }
            
            // True only if no enabled check rejected the value; errors holds one entry per failed
            // check.
            return pass;
            
        } catch (Exception e) {
        	// Only the message text of the caught exception is passed on, and it may be null.
        	throw new ValidatorException(e.getMessage());
		}
    }

    
    /**
     *	@return				<code>boolean</code> mail valida?
     */
    public boolean isMailValid() {
    	return mailValid;
    }


    /**
     * Flags can be changed after construction; validate reads them on every call.
     */
    public void setMailValid(boolean mailValid) {
    	this.mailValid = mailValid;
    }


    public boolean isRequired() {
    	return required;
    }


    public void setRequired(boolean required) {
    	this.required = required;
    }


    public boolean isPhoneValid() {
    	return phoneValid;
    }


    public void setPhoneValid(boolean phoneValid) {
    	this.phoneValid = phoneValid;
    }


    public boolean isCcardValid() {
    	return ccardValid;
    }


    public void setCcardValid(boolean ccardValid) {
    	this.ccardValid = ccardValid;
    }


    public boolean isOnlyNumberValid() {
    	return onlyNumberValid;
    }


    public void setOnlyNumberValid(boolean onlyNumberValid) {
    	this.onlyNumberValid = onlyNumberValid;
    }

    
    /**
	 * Costrutto di espressione per il valore decimale
	 * 
	 * @return				{@link java.lang.String} di sistema
	 */
	public static String getONLY_DECIMAL_PATTERN() {
		// Like the other static getters, this returns the key under which the regex is stored, not
		// the regex itself.
		return ONLY_DECIMAL_PATTERN;
	}
    
	
	/**
	 * Costrutto di espressione per la formattazione del valore
	 * 
	 * @return				{@link java.lang.String} di sistema
	 */
	public static String getDECIMAL_FORMAT_PATTERN() {
		return DECIMAL_FORMAT_PATTERN;
	}


	/**
	 * @return			<code>java.lang.String</code> di sistema
	 */
	public static String getMAX_VALUE_VALID() {
		return MAX_VALUE_VALID;
	}
	
	
	/**
	 * @return			<code>java.lang.String</code> di sistema
	 */
	public static String getMIN_VALUE_VALID() {
		return MIN_VALUE_VALID;
	}
	
    
	/**
     * @return				boolean
     */
    public boolean isTaxCodeValid() {
    	return taxCodeValid;
    }


    public void setTaxCodeValid(boolean taxCodeValid) {
    	this.taxCodeValid = taxCodeValid;
    }

    
    /**
	 * Costrutto di espressione per l'identificativo fiscale
	 * 
	 * @return			<code>java.lang.String</code> di sistema
	 */
	public static String getTAXCODE_PATTERN() {
		return TAXCODE_PATTERN;
	}
    
    
	/**
	 * Costrutto di espressione per la posta elettronica
	 * 
	 * @return				{@link java.lang.String} di sistema
	 */
	public static String getMAIL_PATTERN() {
		return MAIL_PATTERN;
	}


	/**
	 * Costrutto di espressione per i numeri telefonici
	 * 
	 * @return				<code>java.lang.String</code> di sistema
	 */
	public static String getPHONE_PATTERN() {
		return PHONE_PATTERN;
	}


	/**
	 * Costrutto di espressione per l'identificativo delle carte di credito
	 * 
	 * @return				{@link java.lang.String} di sistema
	 */
	public static String getCREDIT_CARD_PATTERN() {
		return CREDIT_CARD_PATTERN;
	}


	/**
     * @return the PATTERN_RESOURCE
     */
    public static String getPATTERN_RESOURCE() {
    	return PATTERN_RESOURCE;
    }


	 /**
     * Costrutto di espressione per i campi di tipo numerico
     * 
     * @return                             <code>java.lang.String</code> di sistema
     */
	 public static String getONLY_NUMBER_PATTERN() {
	   return ONLY_NUMBER_PATTERN;
	 }

	 
	/**
	 * @return				{@link java.lang.String} costante di sistema
	 */
	public static String getMIN_NUMBER_LENGTH() {
		return MIN_NUMBER_LENGTH;
	}


	/**
	 * @return				{@link java.lang.String} costante di sistema
	 */
	public static String getMAX_NUMBER_LENGTH() {
		return MAX_NUMBER_LENGTH;
	}


	 public static String getNUMBER_FORMAT_PATTERN() {
	    return NUMBER_FORMAT_PATTERN;
	  }


	  /**
	   * @return minLENGTH
	   */
	public static String getMIN_LENGTH() {
	    return MIN_LENGTH;
	  }


	  /**
	   * @return maxLENGTH
	   */
	public static String getMAX_LENGTH() {
	    return MAX_LENGTH;
	  }


    /**
     * Costrutto di espressione che definisce la lunghezza della parte intera
     * all'interno dell'intero dato.
     */
    public static String getMAX_PARTEINTERA_LENGTH() {
      return MAX_PARTEINTERA_LENGTH;
    }


    /**
     * Costrutto di espressione che definisce la lunghezza della parte decimale
     * all'interno dell'intero dato.
     */
    public static String getMAX_PARTEDECIMALE_LENGTH() {
      return MAX_PARTEDECIMALE_LENGTH;
    }

    
    /**
     * Costrutto di espressione per i campi di tipo intero
     */
    public static String getONLY_INT_PATTERN() {
      // Returns the same key text as getINT_FORMAT_PATTERN.
      return ONLY_INT_PATTERN;
    }

	public void setMinLength(int minLength){
		// Stored as a String so that getProperty finds it and Integer.parseInt can convert it in
		// validate.
		put(getMIN_LENGTH(), String.valueOf(minLength));
	}
	
	
	public void setMaxLength(int maxLength){
		put(getMAX_LENGTH(), String.valueOf(maxLength));
	}
	
	
	public void setMinNumberLength(int minNumberLength){
		// These bounds are read only by the number-length checks, which count characters after
		// trimming and removing dots.
		put(getMIN_NUMBER_LENGTH(), String.valueOf(minNumberLength));
	}
	
	
	public void setMaxNumberLength(int maxNumberLength){
		put(getMAX_NUMBER_LENGTH(), String.valueOf(maxNumberLength));
	}
	
	
	
	public void setMaxValueValid(int maxValueValid) {
		// The int is autoboxed to an Integer, which validate reads with get and casts; getProperty
		// would return null for this entry.
		put(getMAX_VALUE_VALID(), maxValueValid);
	}

	
	public void setMinValueValid(int minValueValid) {
		put(getMIN_VALUE_VALID(), minValueValid);
	}


	public boolean isMinLengthValid() {
		// Either length flag alone selects the single-bound check, and both together select the
		// range check.
		return minLengthValid;
	}


	public void setMinLengthValid(boolean minLengthValid) {
		this.minLengthValid = minLengthValid;
	}


	public boolean isMaxLengthValid() {
		return maxLengthValid;
	}


	public void setMaxLengthValid(boolean maxLengthValid) {
		this.maxLengthValid = maxLengthValid;
	}
	
	
	/**
     * @return				boolean
     */
    public boolean isNumberFormatValid() {
    	// Read by the first branch of validate that can stop the call early.
    	return numberFormatValid;
    }


    public void setNumberFormatValid(boolean numberFormatValid) {
    	this.numberFormatValid = numberFormatValid;
    }
    
    
    /**
     * @return				boolean
     */
    public boolean isOnlyDecimalValid() {
    	return onlyDecimalValid;
    }


    public void setOnlyDecimalValid(boolean onlyDecimalValid) {
    	this.onlyDecimalValid = onlyDecimalValid;
    }
    
    
    /**
     * @return				boolean
     */
    public boolean isDecimalFormatValid() {
    	return decimalFormatValid;
    }


    public void setDecimalFormatValid(boolean decimalFormatValid) {
    	this.decimalFormatValid = decimalFormatValid;
    }


	public boolean isMinNumberLengthValid() {
		return minNumberLengthValid;
	}


	public void setMinNumberLengthValid(boolean minNumberLengthValid) {
		this.minNumberLengthValid = minNumberLengthValid;
	}


	public boolean isMaxNumberLengthValid() {
		return maxNumberLengthValid;
	}


	public void setMaxNumberLengthValid(boolean maxNumberLengthValid) {
		this.maxNumberLengthValid = maxNumberLengthValid;
	}
	
    public boolean isOnlyIntValid() {
      return onlyIntValid;
    }


    public void setOnlyIntValid(boolean onlyIntValid) {
      this.onlyIntValid = onlyIntValid;
    }

	/**
	 * @return the intFormatValid
	 */
	public boolean isIntFormatValid() {
		// Defaults to false because no constructor reads a value for it.
		return intFormatValid;
	}

	/**
	 * @param intFormatValid the intFormatValid to set
	 */
	public void setIntFormatValid(boolean intFormatValid) {
		this.intFormatValid = intFormatValid;
	}

	/**
	 * @return the INT_FORMAT_PATTERN
	 */
	public static String getINT_FORMAT_PATTERN() {
		// Returns the same key text as getONLY_INT_PATTERN, so both getters point to one map
		// entry.
		return INT_FORMAT_PATTERN;
	}
	
	
	
}
