/*
 * Declares the backend's HTTP endpoints as Retrofit methods, each returning an unexecuted Call
 * that the caller runs with enqueue or execute. Paths are relative to the base URL of the client
 * that builds the proxy. Path values fill the braces in the path, Query values are added as query
 * parameters, and Body objects are serialized by that client's converter. Orders share one path:
 * POST creates an order, PUT confirms it and DELETE cancels it, with the delete returning no body.
 */
package com.melvitra.mobile.network;

import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;
import com.melvitra.mobile.features.registration.model.LoginRequest;
import com.melvitra.mobile.features.registration.model.User;
import com.melvitra.mobile.features.services.model.MainServiceResponse;
import com.melvitra.mobile.main.model.OfferResponse;
import com.melvitra.mobile.main.model.OfferUrl;
import com.melvitra.mobile.main.model.OrderResponse;
import com.melvitra.mobile.splash.model.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface at runtime, so every method needs an HTTP annotation and a
 * Call return type.
 */
public interface MeeApiServices {
    //User registration
    @POST("registeruser")
    Call<LoginResponse> register(@Body User userDetail);

    //Otp sent
    @GET("sendotp")
    Call<LoginResponse> sendOtp(@Query("sender") String sender);

    //Otp verify
    @GET("{userId}/verifyotp")
    Call<LoginResponse> verifyOtp(@Path("userId") int userId, @Query("otp") String otp);

    //Refresh auth token
    @POST("refreshtoken")
    Call<LoginResponse> refreshToken(@Body LoginResponse loginResponse);

    //Login
    @POST("login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    //Service get
    @GET("mainservices")
    Call<MainServiceResponse> getAllServices();

    /**
     * Second level of the service tree: serviceId picks one main service, and the reply uses the
     * same MainServiceResponse shape as the top-level list.
     */
    @GET("mainservices/{serviceId}/subservices")
    Call<MainServiceResponse> getSubServices(@Path("serviceId") int serviceId);

    /**
     * Third level: subServiceId picks one sub service and returns the services under it in the
     * same response type.
     */
    @GET("subservices/{subServiceId}/services")
    Call<MainServiceResponse> getSubSubServices(@Path("subServiceId") int subServiceId);

    //Place an order
    @PUT("user/{userId}/order/{orderId}")
    Call<OrderModel> confirmOrder(@Path("userId") int userId, @Path("orderId") int orderId, @Body OrderModel orderDetail);

    //Cancel an order
    @DELETE("user/{userId}/order/{orderId}")
    Call<Void> deleteOrder(@Path("userId") int userId, @Path("orderId") int orderId);

    //Create an order
    @POST("user/{userId}/order")
    Call<OrderModel> createOrder(@Path("userId") int userId, @Body OrderModel orderDetail);

    //Get user detail
    @GET("user/{userId}")
    Call<User> getUserDetail(@Path("userId") int userId);

    //Update user details
    @PUT("updateuser/{userId}")
    Call<User> updateUserDetail(@Path("userId") int userId, @Body User userDetail);

    //Get Orders
    @GET("user/{userId}/getallorders")
    Call<OrderResponse> getOrders(@Path("userId") int userId, @Query("startIndex") int startIndex, @Query("count") int count, @Query("status") String status);

    //Get Offers
    @GET("offers/{userId}")
    Call<OfferResponse> getOffers(@Path("userId") int userId, @Query("startIndex") int startIndex, @Query("count") int count);

    //Get offer Images
    @GET("imagesurl")
    Call<OfferUrl> getOfferImages();

}
