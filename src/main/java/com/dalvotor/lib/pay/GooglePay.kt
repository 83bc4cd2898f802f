/*
 * Wraps the Play Billing `BillingClient` in one shared instance that an app uses to connect, buy
 * one-time products or subscriptions, and finish purchases by consuming or acknowledging them.
 * `init` builds the client once with the purchase-update listener and starts a connection; once
 * connected, unfinished one-time purchases are queried. `pay` checks that Play is available and
 * the client is ready, queries product details, then launches the billing flow; the outcome
 * arrives later in `onPurchasesUpdated` and goes to the callback stored by the last `pay` that got
 * past its checks. `continuePurchase` rebuilds a `Purchase` from a stored JSON and signature,
 * checks the signature, then consumes or acknowledges it and reports through the consume callback.
 * Each of the three callback fields is overwritten by the call that sets it, so only the latest
 * caller hears results.
 */
package com.dalvotor.lib.pay

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dalvotor.lib.pay.LogUtilsKt.d
import kotlin.LazyThreadSafetyMode

/**
 * @Description Google内购
 *
 */

class GooglePay private constructor() {
    /**
     * Set by `init`. `isPlayStoreReady` checks `isInitialized` first, so calling `pay` before
     * `init` reports `BILLING_UNAVAILABLE` instead of throwing.
     */
    private lateinit var application: Application
    /**
     * Built once by `init`. `onResume` and `disconnect` guard with `isInitialized`, but
     * `checkHasSubscription` and `continuePurchase` read it directly, so `init` must run before
     * them.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Set only by `pay`, and only after its availability and readiness checks pass. A `pay` that
     * returns early leaves the previous callback in place. It is read by the setup listener,
     * purchase updates, product-detail errors and `processPurchases`.
     */
    private var payCallback: GooglePayCallback? = null
    /**
     * Set by `onResume`. It receives the lists of owned purchases from both the in-app query and
     * the subscription query.
     */
    private var purchaseCallback: PurchaseCallback? = null
    /**
     * Set by `continuePurchase`. It receives one `onConsume` per consumed purchase, or per
     * purchase acknowledged with an OK result.
     */
    private var consumeCallback: GoogleConsumeCallback? = null

    /**
     * Registered on the client in `init`. It is the only route by which results of
     * `launchBillingFlow` reach this class.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * One listener object is shared by every `startConnection` call. Connection state changes are
     * reported here, not returned from `connectIfNeeded`.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            when (billingResult.responseCode) {
                OK -> {
                    d {"GooglePay==> 连接成功"}
                    // Only one-time purchases are queried after connecting; subscriptions are
                    // queried only from `onResume` while the client is already ready.
                    queryInAppPurchases()
                }
                BILLING_UNAVAILABLE -> {
                    d { "GooglePay==> 支付不允许：  ${billingResult.debugMessage} " }
                    // Goes to whichever pay callback is stored, which may be none before the first
                    // successful `pay`.
                    payCallback?.onError(
                        billingResult.responseCode,
                        "当前设备的 Google Play 版本过低或不可用，请更新后再试")
                }
                else -> {
                    // Any other setup code is only logged. The caller is not told, and no retry is
                    // scheduled here.
                    d { "GooglePay==> 连接错误或其他问题，可能是正在连接中或者已经连接过了或者网络异常"}
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            // No reconnect happens here. The next call that reaches `connectIfNeeded` (`onResume`,
            // `pay`, a query, or a `-1` purchase update) starts a new connection.
            d { "GooglePay==> 断开连接" }
        }
    }

    /**
     * 若 BillingClient 未连接则尝试连接。
     * @return true 表示已进入连接流程，false 表示当前已连接。
     */
    private fun connectIfNeeded(): Boolean {
        // Returns true whenever the client is not ready, including while an earlier attempt is
        // still running, so repeated calls start the connection again.
        if (!mBillingClient.isReady) {
            mBillingClient.startConnection(billingClientStateListener)
            return true
        }
        return false
    }


    /**
     * 每次从后台切回或初始化后调用：
     * 1. 若未连接，则尝试重连
     * 2. 若已连接，则查询未处理完毕的订单
     */
    fun onResume(callback: PurchaseCallback?) {
        // Stored even before `init`, so a query triggered later by a connection still reports to
        // this callback.
        purchaseCallback = callback
        // Before `init` this method only stores the callback.
        if (::mBillingClient.isInitialized) {
            if (!mBillingClient.isReady) {
                // After this connection succeeds, the setup listener runs only the in-app query,
                // so subscriptions are not reported on this path.
                connectIfNeeded()
            } else {
                // The two queries run asynchronously and independently, and each calls
                // `onQueryCallback` with its own list. The callback therefore fires twice, once
                // per product type, in whichever order they complete.
                queryInAppPurchases()
                querySubscriptions()
            }
        }
    }

    /**
     * 初始化 Google Billing Client
     *
     */
    fun init(application: Application) {
        // The application is always replaced, but an existing client is kept. A second `init` with
        // another `Application` therefore still uses the client built from the first.
        this@GooglePay.application = application
        if (!::mBillingClient.isInitialized) {
            // With these options, one-time and prepaid purchases can arrive in the `PENDING`
            // state, which `processPurchases` reports through `onPending`.
            val pendingParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts() // 允许一次性商品走待处理流程
                .enablePrepaidPlans()  // 允许预付费订阅 Plan 走待处理流程
                .build()

            mBillingClient = BillingClient.newBuilder(application)
                .enablePendingPurchases(pendingParams)
                .setListener(purchasesListener)
                .build()
        }
        // Runs on every `init`. If the client is already ready, it does nothing.
        connectIfNeeded()
    }


    /**
     * 发起 Google Play 支付
     *
     * @param activity  支付调用的activity
     * @param serverDesc 订单描述: 用于透传给后台的
     * @param goodsId 商品id
     * @param callback 支付结果回调
     * @param isSubscription 订单是否是订阅类型
     */
    @JvmOverloads
    fun pay(
        activity: Activity,
        serverDesc: String,
        goodsId: String,
        callback: GooglePayCallback?,
        isSubscription: Boolean = false
    ) {
        // Checked before `mBillingClient` is touched, so this path is reachable even without
        // `init`.
        if (!isPlayStoreReady()) {
            callback?.onError(
                BILLING_UNAVAILABLE,
                "当前设备未安装或未更新 Google Play，请更新后重试"
            )
            d { "GooglePay==>  pay: goodsId: $goodsId Google Play 不可用" }
            return
        }
        // The purchase is not queued. The caller gets `onNoClient` and must call `pay` again once
        // the connection has had time to finish.
        if (!mBillingClient.isReady){
            connectIfNeeded()
            callback?.onNoClient()
            d { "GooglePay==>  pay: goodsId: $goodsId google 服务未连接--" }
            return
        }

        d { "GooglePay==>  pay: goodsId: $goodsId 开始购买--" }
        // From here on, every result of this purchase, including the async product query and the
        // flow result, goes to this callback.
        payCallback = callback

        // The product id is lowercased before the query, e.g. "Gold_100" is looked up as
        // "gold_100". The two branches differ only in the product type.
        val productList: List<QueryProductDetailsParams.Product> = if (isSubscription) {
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(goodsId.lowercase())
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        } else {
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(goodsId.lowercase())
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        }

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The lambda captures `activity` and `serverDesc` until product details return, then
        // continues the flow in `onProductDetailsResult`.
        mBillingClient.queryProductDetailsAsync(queryParams)
        { billingResult, productDetailsListResponse ->
            onProductDetailsResult(isSubscription, serverDesc, activity, billingResult, productDetailsListResponse) }
    }



    private fun onProductDetailsResult(
        isSubscription: Boolean,
        serverDesc: String,
        activity: Activity,
        billingResult: BillingResult,
        productDetailsListResponse: QueryProductDetailsResult) {
        // `pay` asks for exactly one product, so only the first entry of the result is used.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            val productDetails = productDetailsListResponse.productDetailsList
            //2->订单没有查询到
            if (productDetails.isEmpty()) {
                d { "GooglePay==>  pay:  BillingResponseCode.OK 2: 订单没有查询到" }
                payCallback?.onError(
                    billingResult.responseCode,
                    "订单没有查询到"
                )
                // Stops before launching the flow; the caller gets error code 0 (OK) with a "not
                // found" message.
                return
            }
            //3->订单没有查询到
            else if (productDetails[0] == null) {
                d { "GooglePay==>  pay:  BillingResponseCode.OK 3: 订单没有查询到" }
                payCallback?.onError(
                    billingResult.responseCode,
                    "订单没有查询到"
                )
            }
            //4->调起支付
            else {
                //商品详情
                val productDetail = productDetails[0]

                d { "GooglePay==>  pay:  BillingResponseCode.OK BillingFlowParams pay: sku: $productDetail" }

                // One-time products carry no subscription offers, so the token is null for them.
                // For subscriptions, the first offer is always the one chosen.
                val offerToken = productDetail.subscriptionOfferDetails?.first()?.offerToken

                // A subscription whose offer token is missing or empty falls through to the plain
                // params, i.e. no offer token is set.
                val productDetailsParamsList = if (isSubscription && !offerToken.isNullOrEmpty()) {
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(productDetail)
                            // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                            // for a list of offers that are available to the user
                            .setOfferToken(offerToken)
                            .build()
                    )
                } else {
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(productDetail)
                            .build()
                    )
                }

                //设置透传字段
                val billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(serverDesc)
                    .build()
                launchBillingFlow2(activity, billingFlowParams)
            }
        } else {
            d {  "GooglePay==> error queryProductDetailsAsync:  BillingResponseCode:${billingResult.responseCode} -《message:${billingResult.debugMessage}》" }
            // Billing-unavailable gets a fixed user-facing message; every other failure passes
            // Play's debug message through.
            val message = if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                "当前设备的 Google Play 版本过低或不可用，请更新后再试"
            } else {
                billingResult.debugMessage!!
            }
            payCallback?.onError(
                billingResult.responseCode,
                message)
        }
    }

    /**
     * 调起支付
     *
     */
    private fun launchBillingFlow2(activity: Activity, billingFlowParams: BillingFlowParams) {
        // `launchBillingFlow` only tells whether the purchase screen could be shown. The purchase
        // result itself arrives later through `purchasesListener`.
        val billingResult: BillingResult = mBillingClient.launchBillingFlow(activity, billingFlowParams)
        // Success only logs; the caller hears nothing until `onPurchasesUpdated` runs.
        if (billingResult.responseCode == OK) {
            d { "GooglePay==>  调起支付成功~" }
        } else {
            val message = if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                "当前设备的 Google Play 版本过低或不可用，请更新后再试"
            } else {
                "支付失败"
            }
            payCallback?.onError(
                billingResult.responseCode,
                message)
        }
    }

    /**
     * 处理支付流程的购买状态更新。
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // The literals match the companion constants: `-1` SERVICE_DISCONNECTED, `0` OK, `3`
        // BILLING_UNAVAILABLE, `5` DEVELOPER_ERROR, `7` ITEM_ALREADY_OWNED. A user cancel (1)
        // falls to `else` and is reported as an error with its debug message.
        when (billingResult.responseCode) {
            -1 -> {
                d { "GooglePay==> 支付状态更新: 服务断开了  ${billingResult.debugMessage}" }

                // Only reconnects; `payCallback` is not told that the update failed.
                connectIfNeeded()
            }
            0 -> {
                // When the result is OK but `purchases` is null, nothing is reported to the
                // caller.
                purchases?.let {
                    d { "GooglePay==> 支付状态更新:商品响应成功  skus: ${purchases[0]}" }
                    d { "GooglePay==> 支付状态更新:商品响应成功  skus: ${purchases[0].skus}" }
                    if (purchases.isEmpty()) {
                        payCallback?.onError(
                            billingResult.responseCode,
                            "订单没有查询到")
                    } else {
                        //商品状态未知
                        val sku = purchases[0].skus
                        if (sku.isNullOrEmpty()) {
                            payCallback?.onError(
                                billingResult.responseCode,
                                "订单没有查询到"
                            )
                        } else {
                            // Only the first purchase and its first sku are reported. Nothing here
                            // consumes or acknowledges the purchase; that happens only when the
                            // caller passes the result to `continuePurchase`.
                            payCallback?.onSuccess(
                                purchases[0].skus[0],
                                GooglePayResult(
                                    purchases[0].signature,
                                    purchases[0].originalJson))
                        }
                    }
                }
            }
            3 -> {
                d { "GooglePay==> 支付状态更新: BILLING_UNAVAILABLE  ${billingResult.debugMessage}" }
                payCallback?.onError(
                    billingResult.responseCode,
                    "当前设备的 Google Play 版本过低或不可用，请更新后再试")
            }
            5 -> {
                d { "GooglePay==> 支付状态更新: DEVELOPER_ERROR  ${billingResult.responseCode}， ${billingResult.debugMessage}" }
                payCallback?.onError(
                    billingResult.responseCode,
                    "DEVELOPER_ERROR:${billingResult.debugMessage}")
            }
            7 -> {
                d { "GooglePay==> 支付状态更新: 商品已拥有  ${billingResult.debugMessage}" }
                d { "GooglePay==> 支付状态更新: 商品已拥有 purchases  ${purchases}" }

                val payResultList = mutableListOf<GooglePayResult>()
                purchases?.forEach {
                    payResultList.add(
                        GooglePayResult(
                            it.signature,
                            it.originalJson)
                    )
                }
                // `onNeedConsume` carries no purchase data. Owned purchases reach the caller
                // through the queries started by `onResume`, whose results go to
                // `purchaseCallback`.
                payCallback?.onNeedConsume()
            }
            else -> {
                d { "GooglePay==> 支付状态更新失败 : code:  ${billingResult.responseCode} --- ${billingResult.debugMessage}" }
                // Covers codes such as USER_CANCELED (1), SERVICE_UNAVAILABLE (2) and
                // ITEM_UNAVAILABLE (4), passing Play's own code and message through.
                payCallback?.onError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }


    /**
     * 收集已购买的一次性商品订单并回调。
     */
    private fun onPurchasesQueried(
        list: MutableList<GooglePayResult>,
        billingResult: BillingResult,
        purchasesResult: MutableList<Purchase>
    ) {
        // On failure, `purchaseCallback` is not called at all, so the caller cannot tell a failed
        // query from one that never ran.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            d {
                "GooglePay==> queryPurchasesAsync 失败: code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}"
            }
            if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                d { "GooglePay==> queryPurchasesAsync: Google Play 版本不支持" }
            }
            return
        }

        // Only `PURCHASED` entries are kept, so pending one-time purchases are left out of the
        // list.
        for (purchase in purchasesResult) {
            if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                list.add(GooglePayResult(purchase.signature, purchase.originalJson))
            }
        }
        // The list is created fresh by `queryInAppPurchases` for each query, so its size is the
        // count from this result alone.
        d { "GooglePay==> queryPurchasesAsync: PurchaseCallback : ===> ${list.size} " }
        // 接口回调
        purchaseCallback?.onQueryCallback(list)
    }

    /**
     * Yields false both when no matching purchase exists and when the query itself fails. The
     * `subId` match is exact, whereas `pay` lowercases ids.
     */
    private fun onSubscriptionQueried(
        callback: (Boolean) -> Unit,
        subId: String,
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            callback(false)
            return
        }
        // True if any owned subscription lists `subId` among its products and is in the
        // `PURCHASED` state.
        val hasActiveSubscription = purchases.any { purchase ->
            purchase.products.contains(subId) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        callback(hasActiveSubscription)
    }

    /**
     * 收集已购买的订阅订单并回调。
     */
    private fun onSubscriptionsQueried(
        list: MutableList<GooglePayResult>,
        billingResult: BillingResult,
        purchasesResult: MutableList<Purchase>
    ) {
        // As with the in-app query, failure is only logged, and the callback is skipped.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            d { "GooglePay==> querySubscriptionsAsync 失败: ${billingResult.debugMessage}" }
            return
        }
        // Keeps only purchased subscriptions; pending ones are not reported.
        for (purchase in purchasesResult) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                list.add(GooglePayResult(purchase.signature, purchase.originalJson))
            }
        }
        d { "GooglePay==> querySubscriptionsAsync: size=${list.size}" }
        purchaseCallback?.onQueryCallback(list)
    }


    /**
     * 继续处理订单：acknowledge 为 true 时确认订单，否则消费订单
     */
    @JvmOverloads
    fun continuePurchase(purchaseResult: GooglePayResult, callback: GoogleConsumeCallback?, acknowledge: Boolean = false) {
        // Replaces any earlier consume callback, so overlapping calls report only to the latest
        // one.
        this.consumeCallback = callback
        d { "GooglePay==> continuePurchase: status $purchaseResult " }
        // The `Purchase` is rebuilt from the stored `originalJson` and signature, so
        // `originalJson` must be non-null. State, token and acknowledgement are read back from
        // that JSON.
        processPurchases(mutableListOf(Purchase(purchaseResult.originalJson!!, purchaseResult.signature)), acknowledge)
    }
    private fun processPurchases(
        purchasesResult: MutableList<Purchase>,
        acknowledge: Boolean//true->acknowledge，否则消费
    ) {
        d { "GooglePay==>processPurchases: ${purchasesResult.size}" }

        // Only purchases that are purchased and pass the signature check are collected here for
        // consuming or acknowledging.
        val listPurchase: MutableList<Purchase> = mutableListOf<Purchase>()
        purchasesResult.forEach { purchase ->
            val purchaseState = purchase.purchaseState

            d {
                """
                        GooglePay==> 继续购买流程：
                        sku=${purchase.skus},
                        orderId=${purchase.orderId},
                        originalJson=${purchase.originalJson},
                        purchaseTime=${purchase.purchaseTime},
                        purchaseState=${purchaseState}==>1为已购买 ,
                    """.trimMargin()
            }

            when (purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // `Security.verifyPurchase` is given the class's embedded key, the JSON and
                    // the signature. A failure is reported on `payCallback` with code `-100`, a
                    // value outside the companion constants, and is not reported on
                    // `consumeCallback`.
                    if (isSignatureValid(purchase)) {
                        d { "GooglePay==> purchaseState: ${purchaseState} isSignatureValid true: ${purchase.skus}" }
                        listPurchase.add(purchase)
                    } else {
                        d { "GooglePay==> purchaseState: ${purchaseState} isSignatureValid false: ${purchase.skus}" }
                        payCallback?.onError(-100, "订单签名校验失败")
                    }

                }
                Purchase.PurchaseState.PENDING -> {
                    // 挂起的订单：只通知回调
                    d { "GooglePay==> 暂不处理 挂起的商品.. Coscos 支持此类消费形式，Received a pending purchase of SKU: ${purchase.skus}" }
                    // Both callbacks are told. The purchase is not added, so a pending purchase is
                    // never consumed or acknowledged by this call.
                    payCallback?.onPending()
                    consumeCallback?.onPending()
                }
                else -> {
                    // Covers the remaining states, such as `UNSPECIFIED_STATE`, again on
                    // `payCallback` with `-100`.
                    payCallback?.onError(-100,"其他错误：purchase.purchaseState=${purchase.purchaseState}")
                }
            }
        }

        // Runs even with an empty list, in which case no consume or acknowledge request is made.
        handleConsumablePurchases(listPurchase, acknowledge)
    }

    /**
     * The key and the verification logic live in `Security`; this method only supplies the
     * purchase's JSON and signature.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY,
            purchase.originalJson,
            purchase.signature,
        )
    }

    /**
     * 消耗型商品处理
     *
     */
    private fun handleConsumablePurchases(consumables: List<Purchase>,acknowledge: Boolean) {
        d { "GooglePay==>  handleConsumablePurchasesAsync consumables size: ${consumables.size}" }
        //作为订阅或一次性购买处理
        if (acknowledge) {
            // Purchases that are already acknowledged are skipped silently, so the caller gets no
            // `onConsume` for them.
            consumables.forEach { purchase ->
                // Perform acknowledgement operations on the purchase for the user

                if (!purchase.isAcknowledged) {//true表示已经确认过此交易
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // Asynchronous; `onAcknowledgeResult` runs once per request.
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                        onAcknowledgeResult(purchase, it)
                    }
                }

            }
            // Acknowledging and consuming never both happen in one call.
            return
        }
        // Consumes every collected purchase whether or not it is already acknowledged.
        consumables.forEach {purchase ->
            d { "GooglePay==>  handleConsumablePurchasesAsync foreach it is $purchase" }
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            // Asynchronous; `onConsumeResult` receives the token the library reports for this
            // request.
            mBillingClient.consumeAsync(consumeParams) {
                    result, outToken -> onConsumeResult(purchase, result, outToken)
            }
        }
    }

    /**
     * 判断当前设备是否具备支持内购/订阅的环境。
     * @return true 表示 Google Play 服务可用，false 表示缺失或版本过低。
     */
    private fun isPlayStoreReady(): Boolean {
        // Lets `pay` reject calls made before `init` without touching the unbuilt client.
        if (!::application.isInitialized) {
            d { "GooglePay==> isPlayStoreReady: application 未初始化" }
            return false
        }
        val api = GoogleApiAvailability.getInstance()
        val availability = api.isGooglePlayServicesAvailable(application)
        // Any status other than `SUCCESS`, such as a missing, outdated or disabled Play Services,
        // counts as not ready.
        if (availability != ConnectionResult.SUCCESS) {
            d { "GooglePay==> isPlayStoreReady: Google Play Services 不可用，code: $availability" }
            return false
        }
        // 确认 Play 商店应用已安装
        return try {
            // Checks that the Play Store app package is installed; a missing package throws and is
            // turned into false below.
            application.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: Exception) {
            d { "GooglePay==> isPlayStoreReady: 无法获取 Play 商店包信息: ${e.message}" }
            false
        }
    }

    /**
     * 查询是否持有指定的有效订阅
     */
    fun checkHasSubscription(subId: String, callback: (Boolean) -> Unit) {
        // There is no readiness check here. The client must be initialized, and a query on a
        // disconnected client comes back as a failed result, which maps to false.
        mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            onSubscriptionQueried(callback, subId, billingResult, purchases)
        }
    }

    private fun onAcknowledgeResult(
        purchase: Purchase,
        billingResult: BillingResult
    ) {
        // Only an OK result calls back. A failed acknowledgement is not reported to the caller or
        // logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            //成功
            consumeCallback?.onConsume(
                GooglePayResult(
                    purchase.signature,
                    purchase.originalJson),
                billingResult.responseCode,
                "acknowledge成功")
        }
    }


    private fun onConsumeResult(
        purchase: Purchase,
        billingResult: BillingResult,
        purchaseToken: String
    ) {
        // Every outcome calls `onConsume`, so the caller must tell success from failure by the
        // response code, not by the callback being called.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                //成功
                d { "GooglePay==> consume success 消费成功：purchaseToken: ${purchaseToken}" }
                consumeCallback?.onConsume(
                    GooglePayResult(
                        purchase.signature,
                        purchase.originalJson),
                    billingResult.responseCode,
                    "消费成功")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                d { "GooglePay==> consume error 消费失败: BILLING_UNAVAILABLE  ${billingResult.debugMessage}" }
                consumeCallback?.onConsume(
                    GooglePayResult(
                        purchase.signature,
                        purchase.originalJson),
                    billingResult.responseCode,
                    "当前设备的 Google Play 版本过低或不可用，请更新后再试")
            }
            else -> {
                //失败
                d { "GooglePay==> consume error 消费失败debugMessage  ${billingResult.debugMessage}" }
                d { "GooglePay==> consume error 消费失败responseCode  ${billingResult.responseCode}" }
                consumeCallback?.onConsume(
                    GooglePayResult(
                        purchase.signature,
                        purchase.originalJson),
                    billingResult.responseCode,
                    billingResult.debugMessage)
            }
        }
    }


    /**
     * 主动查询支付真实状态
     *
     */
    private fun queryInAppPurchases()  {
        // If the client is not ready, this starts a connection and returns. The setup listener
        // calls this method again on OK, so the query runs once the connection is up.
        if (!mBillingClient.isReady) {
            //因为queryPurchasesAsync，需要先connect。
            connectIfNeeded()
            return
        }
        // A fresh list per query keeps results of separate queries from accumulating.
        val oldPayResultList = mutableListOf<GooglePayResult>()
        val purchasesListener = PurchasesResponseListener { billingResult, purchasesResult ->
            onPurchasesQueried(oldPayResultList, billingResult, purchasesResult)
        }
        mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            purchasesListener)
    }

    private fun querySubscriptions() {
        // Unlike the in-app query, nothing re-runs this after the connection completes, so a
        // subscription query skipped here is lost until the next `onResume`.
        if (!mBillingClient.isReady) {
            connectIfNeeded()
            return
        }
        val payResult = mutableListOf<GooglePayResult>()
        mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        ) { billingResult, purchasesResult ->
            onSubscriptionsQueried(payResult, billingResult, purchasesResult)
        }
    }

    /**
     * 释放 BillingClient 连接。
     */
    fun disconnect() {
        // After `endConnection` the client is no longer ready, and the next `connectIfNeeded`
        // calls `startConnection` again on the same client.
        if (::mBillingClient.isInitialized && mBillingClient.isReady) {
            mBillingClient.endConnection()
        }
    }






    /**
     * The response-code constants mirror Play's `BillingResponseCode` values; `onPurchasesUpdated`
     * matches against the same numbers as literals.
     */
    companion object {
        /**
         * Created on first access under a lock. The constructor is private, so this and `get()`
         * always return the same instance.
         */
        @JvmStatic
        val instance: GooglePay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GooglePay() }

        // Google Result OK
        const val OK = 0
        // 用户取消了支付流程，用于处理用户中途取消购买操作
        const val USER_CANCELED = 1
        // 由于暂时断开连接，网络连接错误或 Google Play 商店服务不可用而导致的请求失败
        const val SERVICE_UNAVAILABLE = 2
        // 因当前设备上的 Google Play 商店应用版本过低而导致请求不受支持
        const val BILLING_UNAVAILABLE = 3
        // 在 Google Play 商店中找不到请求中标识的商品
        const val ITEM_UNAVAILABLE = 4
        // 应用配置不正确，因而购买操作失败。用于最终用户遇到严重问题的情况
        const val DEVELOPER_ERROR = 5
        // 出现一个致命错误，导致购买操作失败
        const val ERROR = 6
        // 由于用户已拥有给定商品，请求无法完成
        const val ITEM_ALREADY_OWNED = 7
        // 请求的操作失败，因为它需要商品处于拥有状态
        const val ITEM_NOT_OWNED = 8
        // 服务断开连接： 服务断开，用于重连
        const val SERVICE_DISCONNECTED = -1

        /**
         * 单例入口。
         */
        @JvmStatic
        fun get(): GooglePay = instance
    }
}
