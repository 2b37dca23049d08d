/*
 * Runs one GET request on whatever thread executes it. The parameter map is signed into a query
 * string, the request goes out through an instrumented client, and the raw response is passed to
 * the result handler. On failure the handler receives null instead. The client's connection
 * manager is shut down when run returns, so the handler must read the response entity within its
 * own call. The nested response handler turns a response into a parsed JSON value or plain text.
 */
package com.braroto;

import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONTokener;

public class LetvHttpRequest implements Runnable {
	private Map<String, String> params;
	private final LetvResultHandler resultHandler;
	private String url;

	public LetvHttpRequest(String url, Map<String, String> params,
			LetvResultHandler resultHandler) {
		this.url = url;
		this.params = params;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {

		// If the thread is already interrupted, nothing is sent and the handler is never called.
		if (!Thread.currentThread().isInterrupted()) {
			// 播放器接口使用单独的签名方式
			if (url.equals("http://api.braroto.com/gpc.php")) {
				// The player endpoint is matched by exact string equality on the whole URL; any
				// other URL gets the general signing.
				url = url + "?" + LetvSign.signForPlayerParams(params);
			} else {
				url = url + "?" + LetvSign.signForParams(params);
			}

			Log.i("LETV", "url = " + url);
			HttpClient httpclient = new DefaultHttpClient();
			HttpGet httpget = new HttpGet(url);
			try {
				HttpResponse response = null;
				if (httpclient instanceof HttpClient)
	          {
	            response = NBSInstrumentation.execute((HttpClient)httpclient, httpget);
	          }else{
	        	response = httpclient.execute(httpget);
	          }

				// An interrupt that arrives during the request drops the response silently, so the
				// handler receives neither a response nor null.
				if (!Thread.currentThread().isInterrupted()) {
					if (resultHandler != null) {
						resultHandler.handleResponse(response);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception from executing the request or from the handler itself lands here,
				// so a handler that throws is called a second time, now with null.
				if (resultHandler != null) {
					resultHandler.handleResponse(null);
				}
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
		}
	}

	class LetvResponseHandler implements ResponseHandler<Object> {

		@Override
		public Object handleResponse(HttpResponse response)
				throws IOException, HttpResponseException {
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Any status of 300 or above, for example 404, becomes an HttpResponseException
			// carrying that code and its reason phrase.
			if (statusCode >= 300) {
				throw new HttpResponseException(statusCode,
						statusLine.getReasonPhrase());
			}
			Object result = null;
			HttpEntity temp = response.getEntity();
			if (temp != null) {
				String responseBody = EntityUtils.toString(new BufferedHttpEntity(
                        temp), "UTF-8");
				try {
                    // nextValue yields the first JSON value in the body, such as a JSONObject or
                    // JSONArray; a body that fails to parse falls back to the raw text.
                    result = new JSONTokener(responseBody).nextValue();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    result = responseBody;
                }
			}
			return result;
		}

	}
}
