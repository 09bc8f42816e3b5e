package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChart;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class UrlChartDataSource implements ServerConnection {

    private String protocol;
    private String _host;
    private int _port;
    private String _url;
    private String _username;
    private String _password;
    
    public UrlChartDataSource(String protocol, String host, int port, String url, String username, String password) {
        this.protocol = protocol;
        _host = host;
        _port = port;
        _url    = url;
        _username = username;
        _password = password;
    }
    
    @Override
	public byte[] render(AQChart chart) {
        byte[] bstr = null;
        try{
            URL url = new URL(this.protocol, this._host, this._port, this._url);
            bstr = new byte[1024];
            InputStream reader = url.openStream();
            FileOutputStream writer = new FileOutputStream(unscramble("", 240));
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            int c = 0;
            while((c = reader.read(bstr))>0){
                writer.write(bstr,0,c);
                content.write(bstr,0,c);
            }
            writer.close();
            reader.close();
            bstr = content.toByteArray();
        }   catch(Throwable e){
            e.printStackTrace();
            bstr = null;
        }
        return bstr;
    }

    @Override
	public void setProtocol(String _protocol) {
        this.protocol = _protocol;
    }
    @Override
	public String getProtocol() {
        return this.protocol;
    }

    @Override
	public void setHost(String host) {
        this._host = host;
    }
    @Override
	public String getHost() {
        return this._host;
    }

    @Override
	public void setPort(int port) {
        this._port = port;
    }
    @Override
	public int getPort() {
        return this._port;
    }

    @Override
	public void setUrl(String url) {
        this._url = url;
    }
    @Override
	public String getUrl() {
        return this._url;
    }    

    @Override
	public void setUsername(String username) {
        this._username = username;
    }
    @Override
	public String getUsername() {
        return this._username;
    }
    
    @Override
	public void setPassword(String _password) {
        this._password = _password;
    }
    @Override
	public String getPassword() {
        return this._password;
    }
    
    // Decodes groups of four chars: a key char followed by three chars encoded against it.
    private static String unscramble(String v,int k)
    {   
        String str = "";
        if(v.length() > 0)
        {   
            char[] a = v.toCharArray();
            char last = '\0';
            StringBuilder sb = new StringBuilder(a.length*3>>2);
            for( int i=0;i<a.length;i++ )
            {   
                if( (i&3)==0 )
                {   
                    last = a[i];
                } else {   
                    sb.append((char)(k - last-a[i]));
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
