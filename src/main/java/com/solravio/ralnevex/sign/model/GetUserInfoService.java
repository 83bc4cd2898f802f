/*
 * Declares a Retrofit call that POSTs a form-encoded OAuth token request to /v2/oauth/token/. It
 * sends the authorization code, client key and secret, grant type, redirect URI and PKCE code
 * verifier as fields, and the reply is converted to AccessTokenResponse. Each invocation returns a
 * Call that sends nothing until it is executed or enqueued.
 */
package com.solravio.ralnevex.sign.model;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetUserInfoService {
    @NotNull
    @POST("/v2/oauth/token/")
    @FormUrlEncoded
    Call<AccessTokenResponse> getAccessToken(@NotNull @Field("code") String code,
                                             @NotNull @Field("client_key") String clientKey,
                                             @NotNull @Field("client_secret") String clientSecret,
                                             @NotNull @Field("grant_type") String grantType,
                                             @NotNull @Field("redirect_uri") String redirectUri,
                                             @NotNull @Field("code_verifier") String codeVerifier);
}
