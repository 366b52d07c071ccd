/*
 * Tests amount validation built from a context. It covers the combined integer-and-decimal format,
 * then the integer-part and decimal-part digit limits, whose defaults are 13 and 2 with the shared
 * test context and can be overridden by setter.
 */
package it.calvidex.conteco.web.validation.common;

import static it.calvidex.conteco.web.validation.common.BaseValidationImplTest.context;
import static it.calvidex.conteco.web.validation.common.BaseValidationImplTest.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ImportiValidatorImplTest {

	@Test
	public void amounts() throws Exception {
		ImportiValidatorImpl validator = new ImportiValidatorImpl(context());
		assertEquals("true", run(validator, "1.234,56"));
		assertEquals("false decimalAndInt.message[campo]", run(validator, "12a"));
		assertEquals("false decimalAndIntFormat.message[campo]", run(validator, "12.34,5"));
		// Fourteen integer digits exceed the default limit, which is reported as 13.
		assertEquals("false maxParteInteraLength.message[campo, 13]", run(validator, "12345678901234"));
	}

	@Test
	public void digitLimitsFromConfiguration() throws Exception {
		ImportiValidatorImpl validator = new ImportiValidatorImpl(context());
		// Three decimal digits exceed the default limit of 2.
		assertEquals("false maxParteDecimaleLength.message[campo, 2]", run(validator, "1,234"));
		validator.setMaxParteInteraLength(3);
		assertEquals("false maxParteInteraLength.message[campo, 3]", run(validator, "1234"));
	}

	@Test
	public void leadingCommaSplitsWithoutFormatCheck() throws Exception {
		ImportiValidatorImpl validator = new ImportiValidatorImpl(context());
		validator.setDecimalAndIntFormatValid(false);
		// With the format check off, a leading comma still splits the value, leaving three decimal
		// digits for the decimal limit.
		assertEquals("false maxParteDecimaleLength.message[campo, 2]", run(validator, ",123"));
	}
}
