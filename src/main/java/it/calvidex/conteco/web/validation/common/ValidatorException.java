package it.calvidex.conteco.web.validation.common;

/**
 * Eccezione sollevata quando la validazione di un campo non può essere eseguita.
 */
public class ValidatorException extends Exception {

	public ValidatorException(String message) {
		super(message);
	}
}
