/*
 * Checks the digits-only validator, built without a context: leading zeros pass, and a trailing
 * letter yields onlyNumber.message with the field name.
 */
package it.calvidex.conteco.web.validation.common;

import static it.calvidex.conteco.web.validation.common.BaseValidationImplTest.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OnlyNumberValidatorImplTest {

	@Test
	public void onlyNumber() throws Exception {
		OnlyNumberValidatorImpl validator = new OnlyNumberValidatorImpl();
		assertEquals("true", run(validator, "0042"));
		assertEquals("false onlyNumber.message[campo]", run(validator, "42a"));
	}
}
