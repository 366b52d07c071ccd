/*
 * Loads settings from onlyNumberValidator.properties: the name goes to the base class, then the
 * copy found next to BaseValidation is loaded and the copy next to OnlyNumberValidator is laid
 * over it, so its keys win.
 */
package it.calvidex.conteco.web.validation.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OnlyNumberValidatorImpl extends BaseValidationImpl implements OnlyNumberValidator {

	private static final String CONFIG_PROPERTIES = "onlyNumberValidator.properties";
	public OnlyNumberValidatorImpl() {
		super(CONFIG_PROPERTIES);
		try (InputStream onlyNumberIn = OnlyNumberValidator.class.getResourceAsStream(CONFIG_PROPERTIES);
				InputStream baseIn = BaseValidation.class.getResourceAsStream(CONFIG_PROPERTIES)) {
			Properties onlyNumberProp=new Properties();
			onlyNumberProp.load(onlyNumberIn);
			super.load(baseIn);
			this.putAll(onlyNumberProp);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
