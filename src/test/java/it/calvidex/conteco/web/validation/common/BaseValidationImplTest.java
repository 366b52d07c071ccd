/*
 * Checks the validators' outcome for sample inputs by comparing one string per call: the boolean
 * from validate, followed by each error code and its argument list. The context and run helpers
 * are also statically imported by the other validator tests, so their output format is shared.
 * Each test enables checks through setters and asserts the exact codes, so the order of errors is
 * part of what is tested.
 */
package it.calvidex.conteco.web.validation.common;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.NoSuchMessageException;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.validation.MapBindingResult;
import org.springframework.validation.ObjectError;

public class BaseValidationImplTest {

	/** Il contesto come lo prepara un chiamante: il message source legge validation_it.properties. */
	static ApplicationContext context() {
		ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
		messageSource.setBasename("it/calvidex/conteco/web/validation/common/validation");
		GenericApplicationContext ctx = new GenericApplicationContext();
		ctx.getBeanFactory().registerSingleton("messageSource", messageSource);
		ctx.refresh();
		return ctx;
	}

	/** Il risultato di validate seguito dai codici d'errore con i loro argomenti. */
	static String run(BaseValidationImpl validator, String value) throws ValidatorException {
		MapBindingResult errors = new MapBindingResult(new HashMap<>(), "form");
		// validate runs before the errors are read, so the loop sees every error it added; a
		// passing value with no errors yields just "true".
		StringBuilder result = new StringBuilder(String.valueOf(validator.validate(value, "campo", errors)));
		for (ObjectError error : errors.getAllErrors()) {
			// Arrays.toString renders the arguments as in required.message[campo], with the field
			// name first.
			result.append(' ').append(error.getCode()).append(Arrays.toString(error.getArguments()));
		}
		return result.toString();
	}

	@Test
	public void requiredField() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(Locale.ITALIAN);
		validator.setRequired(true);
		// Empty text fails the required check, with the field name as the only argument.
		assertEquals("false required.message[campo]", run(validator, ""));
		assertEquals("true", run(validator, "Rossi"));
	}

	@Test(expected = NoSuchMessageException.class)
	public void contextWithoutCodesIsRefused() {
		GenericApplicationContext ctx = new GenericApplicationContext();
		ctx.refresh();
		// No message source holds the codes here, and the constructor itself is expected to throw
		// NoSuchMessageException, so a context-based validator cannot be built before its messages
		// resolve.
		new BaseValidationImpl(ctx);
	}

	@Test
	public void numberFormat() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setNumberFormatValid(true);
		assertEquals("true", run(validator, "1.234.567"));
		assertEquals("false onlyNumber.message[campo]", run(validator, "12a"));
		assertEquals("false numberFormat.message[campo]", run(validator, "12.34"));
		// Only the number format is enabled, so the empty value passes.
		assertEquals("true", run(validator, ""));
	}

	@Test
	public void decimalFormat() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setDecimalFormatValid(true);
		assertEquals("true", run(validator, "1.234,56"));
		assertEquals("false onlyDecimal.message[campo]", run(validator, "1,2,3"));
		assertEquals("false decimalFormat.message[campo]", run(validator, "12.34,5"));
	}

	@Test
	public void intFormatWithBounds() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setIntFormatValid(true);
		validator.setMaxValueValid(100);
		validator.setMinValueValid(10);
		assertEquals("true", run(validator, "50"));
		// The arguments are the bound shifted by one: 150 against max 100 reports 101, and 5
		// against min 10 reports 9.
		assertEquals("false maxValueValid.message[campo, 101]", run(validator, "150"));
		assertEquals("false minValueValid.message[campo, 9]", run(validator, "5"));
		assertEquals("false onlyIntNumber.message[campo]", run(validator, "12.34"));
		try {
			// Eleven digits exceed the int range, and the validator throws instead of returning
			// false, so the test fails if nothing is thrown.
			run(validator, "99999999999");
			throw new AssertionError("a value beyond int must throw");
		} catch (ValidatorException expected) {
		}
	}

	@Test
	public void onlyNumberAndOnlyIntCollectBothErrors() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setOnlyNumberValid(true);
		validator.setOnlyIntValid(true);
		// Both checks report on "x", onlyNumber before onlyIntNumber, so one failed check does not
		// stop the next.
		assertEquals("false onlyNumber.message[campo] onlyIntNumber.message[campo]", run(validator, "x"));
	}

	@Test
	public void lengthLimits() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setMinLengthValid(true);
		validator.setMaxLengthValid(true);
		validator.setMinLength(3);
		validator.setMaxLength(5);
		// With both limits on, a violation yields a single range code carrying min and max, which
		// are 3 and 5 for "ab".
		assertEquals("false range.message[campo, 3, 5]", run(validator, "ab"));
		assertEquals("true", run(validator, "abcd"));
		validator.setMaxLengthValid(false);
		// With only the minimum on, the same value gets minLength with just the lower bound.
		assertEquals("false minLength.message[campo, 3]", run(validator, "ab"));
	}

	@Test
	public void numberLengthLimits() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setMinNumberLengthValid(true);
		validator.setMaxNumberLengthValid(true);
		validator.setMinNumberLength(4);
		validator.setMaxNumberLength(4);
		// Passing with both bounds at 4 shows that the spaces and the dot are not counted, only
		// the four digits.
		assertEquals("true", run(validator, " 1.234 "));
		validator.setMinNumberLength(5);
		// The range arguments keep min then max, even when the minimum exceeds the maximum.
		assertEquals("false range.message[campo, 5, 4]", run(validator, " 1.234 "));
	}

	@Test
	public void taxCode() throws Exception {
		BaseValidationImpl validator = new BaseValidationImpl(context());
		validator.setTaxCodeValid(true);
		// A 16-character value and an 11-digit value both pass, while an 8-character value fails.
		assertEquals("true", run(validator, "RSSMRA80A01H501U"));
		assertEquals("true", run(validator, "01234567890"));
		assertEquals("false taxCode.message[campo]", run(validator, "RSSMRA80"));
	}

	@Test
	public void mailPhoneAndCreditCard() throws Exception {
		BaseValidationImpl mail = new BaseValidationImpl(context());
		mail.setMailValid(true);
		assertEquals("true", run(mail, "mario.rossi@example.it"));
		assertEquals("false mail.message[campo]", run(mail, "mario.rossi"));
		BaseValidationImpl phone = new BaseValidationImpl(context());
		phone.setPhoneValid(true);
		assertEquals("true", run(phone, "+39 06 1234567"));
		assertEquals("false phone.message[campo]", run(phone, "06-abc"));
		BaseValidationImpl ccard = new BaseValidationImpl(context());
		ccard.setCcardValid(true);
		assertEquals("true", run(ccard, "4111111111111111"));
		// A 16-digit card number passes and a 4-digit one fails.
		assertEquals("false ccard.message[campo]", run(ccard, "4111"));
	}
}
