package com.amazonaws.xray.strategy.sampling;

/**
 * Sampling strategy with the same behavior as
 * {@link com.amazonaws.xray.strategy.sampling.LocalizedSamplingStrategy}.
 *
 * @see com.amazonaws.xray.strategy.sampling.LocalizedSamplingStrategy
 * @see com.amazonaws.xray.strategy.sampling.SamplingStrategy
 */
public class DefaultSamplingStrategy extends LocalizedSamplingStrategy {
}
