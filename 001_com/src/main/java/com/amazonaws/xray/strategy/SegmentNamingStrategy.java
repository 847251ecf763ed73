package com.amazonaws.xray.strategy;

import com.amazonaws.xray.entities.StringValidator;

import javax.servlet.http.HttpServletRequest;

/**
 * Chooses the name of the segment for a request.
 *
 * <p>
 * {@code getOverrideName} returns the value of the {@code AWS_XRAY_TRACING_NAME} environment
 * variable, or {@code null} if that variable is not set or blank.
 */
public interface SegmentNamingStrategy {
  public static final String NAME_OVERRIDE_KEY = "AWS_XRAY_TRACING_NAME";

  public String nameForRequest(HttpServletRequest request);

  public default String getOverrideName() {
    // Read from the environment on each call; nothing is cached.
    String nameOverrideValue = System.getenv(NAME_OVERRIDE_KEY);

    // An empty or whitespace-only value counts as unset, so it yields null rather than a blank
    // segment name.
    if (StringValidator.isNotNullOrBlank(nameOverrideValue)) {
      return nameOverrideValue;
    }

    return null;
  }
}
