package it.calvidex.conteco.web.validation.common;

/**
 * Validazione dei campi solo numerici; la sua risorsa si trova nel suo package.
 */
public interface OnlyNumberValidator {
}
