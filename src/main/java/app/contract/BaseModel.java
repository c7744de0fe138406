package app.contract;

/**
 * Supertype of every Model in ApiContracts (the side that sends a request).
 */
public interface BaseModel {
}
