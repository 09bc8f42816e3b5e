package com.common.server.util.recaptcha.http;

/**
 * Executes http get and post requests.
 */
public interface HttpLoader 
{
    /** 
     * Issues a HTTP POST of the content to the url and returns the results.
     * @param url the URL to post to
     * @param content the content to post
     * 
     * @return The result of performing a POST on the URL.
     */
    public String httpPost(String url, String content);

    /** 
     * Issues a HTTP GET to the url and returns the results. 
     * @param url the URL to request
     * 
     * @return The result of performing a GET on the URL.
     */
    public String httpGet(String url);    
}
