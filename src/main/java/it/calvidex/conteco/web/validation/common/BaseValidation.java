package it.calvidex.conteco.web.validation.common;

/**
 * Validazione java-side dei campi; le risorse di validazione si trovano nel suo package.
 */
public interface BaseValidation {
}
