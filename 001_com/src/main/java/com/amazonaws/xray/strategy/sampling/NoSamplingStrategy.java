/*
 * Sampling strategy that traces no request, whatever the arguments, and reports no forced-sampling
 * support.
 */
package com.amazonaws.xray.strategy.sampling;

public class NoSamplingStrategy implements SamplingStrategy {
  public NoSamplingStrategy() {}

  @Override
  public boolean shouldTrace(String serviceName, String path, String method) {
    return false;
  }

  @Override
  public boolean isForcedSamplingSupported() {
    return false;
  }
}
