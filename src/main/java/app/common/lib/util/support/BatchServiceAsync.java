/*
 * Asynchronous Thrift interface that adds batch submission to the fb303 service calls, delivering
 * the result through a callback instead of a return value.
 */
package app.common.lib.util.support;

import com.facebook.fb303.FacebookService;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.async.AsyncMethodCallback;

public interface BatchServiceAsync extends FacebookService.AsyncIface {
    void submitBatch(final List<RequestItem> p0, final AsyncMethodCallback<BatchResult> p1) throws TException;
}
