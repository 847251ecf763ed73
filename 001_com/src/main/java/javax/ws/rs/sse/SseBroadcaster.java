package javax.ws.rs.sse;

/**
 * Event broadcaster for multiple {@link SseEventOutput event outputs}.
 */
public interface SseBroadcaster extends AutoCloseable {

    /**
     * {@link SseEventOutput Event output} {@link SseBroadcaster broadcaster}
     * listener.
     */
    public static interface Listener {

        /**
         * Called when an exception is thrown while writing to an event output.
         *
         * @param eventOutput SSE event output.
         * @param exception   exception that was thrown.
         */
        void onException(SseEventOutput eventOutput, Exception exception);

        /**
         * Called when an event output is closed.
         *
         * @param eventOutput SSE event output.
         */
        void onClose(SseEventOutput eventOutput);
    }

    /**
     * Register an {@link Listener} with the broadcaster.
     *
     * @param listener SSE event output listener.
     * @return {@code true} if the listener was registered successfully, {@code
     * false} otherwise.
     */
    boolean register(Listener listener);

    /**
     * Add an {@link SseEventOutput} under control of the broadcaster.
     *
     * @param eventOutput SSE event output.
     * @return {@code true} if the {@code eventOutput} was successfully added,
     * {@code false} otherwise.
     */
    boolean register(SseEventOutput eventOutput);

    /**
     * Broadcast an event to the registered {@link SseEventOutput event outputs}.
     *
     * @param event SSE event that should be broadcasted.
     */
    void broadcast(OutboundSseEvent event);

    /**
     * Close the broadcaster.
     */
    @Override
    void close();
}
