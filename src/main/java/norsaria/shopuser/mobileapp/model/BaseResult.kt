package norsaria.shopuser.mobileapp.model

/**
 * Common parent of the server result models. It adds no fields, so the JSON keys of a result are
 * the subclass's own.
 */
abstract class BaseResult
