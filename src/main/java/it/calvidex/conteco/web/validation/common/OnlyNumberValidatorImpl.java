package it.calvidex.conteco.web.validation.common;

import java.io.IOException;
import java.util.Properties;

public class OnlyNumberValidatorImpl extends BaseValidationImpl implements OnlyNumberValidator {

	private static final String CONFIG_PROPERTIES = "onlyNumberValidator.properties";
	public OnlyNumberValidatorImpl() {
		super(CONFIG_PROPERTIES);
		try {
			Properties onlyNumberProp=new Properties();
			onlyNumberProp.load(OnlyNumberValidator.class.getResourceAsStream(CONFIG_PROPERTIES));
			super.load(BaseValidation.class.getResourceAsStream(CONFIG_PROPERTIES));
			// This runs last, so keys found beside OnlyNumberValidator override those loaded
			// beside BaseValidation.
			this.putAll(onlyNumberProp);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
