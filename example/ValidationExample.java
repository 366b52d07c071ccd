/*
 * Runs each command-line argument through four validators in a fixed order and prints, for each
 * validator, whether the value passed, followed by every error code with its arguments. A Spring
 * context with a resource-bundle message source is built first and handed to the validators that
 * take a context. Each value gets a fresh error holder per validator, and a ValidatorException is
 * printed in place of the result.
 */
import it.calvidex.conteco.web.validation.common.BaseValidationImpl;
import it.calvidex.conteco.web.validation.common.ImportiValidatorImpl;
import it.calvidex.conteco.web.validation.common.OnlyNumberValidatorImpl;
import it.calvidex.conteco.web.validation.common.ValidatorException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.springframework.context.support.GenericApplicationContext;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.validation.MapBindingResult;
import org.springframework.validation.ObjectError;

/**
 * Esempio: fa la parte di un chiamante e passa ogni valore della riga di comando ai validatori.
 */
public class ValidationExample {

	public static void main(String[] args) {
		ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
		messageSource.setBasename("it/calvidex/conteco/web/validation/common/validation");
		GenericApplicationContext ctx = new GenericApplicationContext();
		// The bean must be named "messageSource" for the context to use it, and refresh must
		// follow before the context is passed to any validator.
		ctx.getBeanFactory().registerSingleton("messageSource", messageSource);
		ctx.refresh();

		// Insertion order is kept, so the output lines always appear as required, numberFormat,
		// onlyNumber, importi.
		Map<String, BaseValidationImpl> validators = new LinkedHashMap<>();
		BaseValidationImpl required = new BaseValidationImpl(Locale.ITALIAN);
		required.setRequired(true);
		validators.put("required", required);
		BaseValidationImpl numberFormat = new BaseValidationImpl(ctx);
		numberFormat.setNumberFormatValid(true);
		validators.put("numberFormat", numberFormat);
		validators.put("onlyNumber", new OnlyNumberValidatorImpl());
		validators.put("importi", new ImportiValidatorImpl(ctx));

		for (String value : args) {
			System.out.println("\"" + value + "\"");
			for (Map.Entry<String, BaseValidationImpl> entry : validators.entrySet()) {
				// A new result for each validator keeps one validator's errors out of the next
				// one's line.
				MapBindingResult errors = new MapBindingResult(new HashMap<>(), "form");
				try {
					boolean pass = entry.getValue().validate(value, "campo", errors);
					StringBuilder line = new StringBuilder(pass ? "passed" : "failed");
					for (ObjectError error : errors.getAllErrors()) {
						line.append(' ').append(error.getCode()).append(Arrays.toString(error.getArguments()));
					}
					System.out.println("  " + entry.getKey() + ": " + line);
				} catch (ValidatorException e) {
					System.out.println("  " + entry.getKey() + ": ValidatorException " + e.getMessage());
				}
			}
		}
		ctx.close();
	}
}
