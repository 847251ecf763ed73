package com.amazonaws.xray.strategy.sampling;

/**
 * A SamplingStrategy determines whether a request should be traced or not.
 *
 * @see com.amazonaws.xray.strategy.sampling.DefaultSamplingStrategy
 */
public interface SamplingStrategy {

  /**
   * Determine whether a segment or subsegment is to be traced.
   *
   * @param serviceName <code>service</code> value to match
   * @param path <code>url_path</code> value to match
   * @param method <code>http_method</code> value to match
   *
   * @return <code>True</code> if the segment is to be traced, <code>False</code> otherwise
   */
  boolean shouldTrace(String serviceName, String path, String method);

  /**
   * Indicates if this sampling strategy supports forced sampling.
   *
   * @return <code>True</code> if the sampling strategy supports forced sampling, <code>False</code>
   *     otherwise
   */
  public boolean isForcedSamplingSupported();
}
