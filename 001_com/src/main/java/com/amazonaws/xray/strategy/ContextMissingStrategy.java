package com.amazonaws.xray.strategy;

/**
 * Defines the behavior of X-Ray in the case a requested piece of code depends on information from
 * the tracing context, but no such context exists for the thread that is attempting to access
 * information in it.
 */
public interface ContextMissingStrategy {
  /**
   * Only the key string is defined here; nothing in this interface reads it. Implementations pick
   * the behavior when a thread has no tracing context.
   */
  public static final String CONTEXT_MISSING_STRATEGY_OVERRIDE_KEY = "AWS_XRAY_CONTEXT_MISSING";

  /**
   * Behavior method for what to do in the case the current tracing context is missing.
   *
   * @param message A message describing what action was attempted that triggered the missing
   *     context.
   * @param exceptionClass The class of the exception an implementation may throw.
   */
  public void contextMissing(String message, Class<? extends RuntimeException> exceptionClass);
}
