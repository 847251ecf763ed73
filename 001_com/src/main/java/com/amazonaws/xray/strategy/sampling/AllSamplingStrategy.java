/*
 * Sampling strategy that traces every request, whatever the arguments, and reports no
 * forced-sampling support.
 */
package com.amazonaws.xray.strategy.sampling;

public class AllSamplingStrategy implements SamplingStrategy {
  public AllSamplingStrategy() {}

  @Override
  public boolean shouldTrace(String serviceName, String path, String method) {
    return true;
  }

  @Override
  public boolean isForcedSamplingSupported() {
    return false;
  }
}
