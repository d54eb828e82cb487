/*
 * Turns a list of PrsProduct configs into web verification steps, keeping only products whose
 * configured input ids overlap the supplied inputs. getPrsSteps filters the products, then builds
 * three HTTPS URLs for each one by joining the scheme, apiRequestManager.prsBaseUrl, "/", the
 * product's stepBuildUri and a path from its step config.
 */
package com.bravirex.sdk_components.common.managers.prs

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class PrsManager(
    private val apiRequestManager: ApiRequestManager
) {

    /**
     * Collects every input id from all products in list order, and distinct keeps the first
     * occurrence, so ids ["a","b"] and ["b","c"] give ["a","b","c"]. A null list gives an empty
     * list.
     */
    fun getPrsInputIds(
        prsProducts: List<PrsProduct>?
    ): List<String> {
        val prsInputsIds = mutableListOf<String>()

        prsProducts?.forEach { prsProduct ->
            prsProduct.prsConfig.buildConfig.settings.inputs.map { inputId ->
                prsInputsIds.add(inputId)
            }
        }
        return prsInputsIds.distinct()
    }

    fun getPrsSteps(
        products: List<PrsProduct>?,
        inputs: List<Input>
    ): List<VerificationStep> {
        val steps = mutableListOf<VerificationStep>()

        // A null product list yields an empty step list rather than an error.
        if (products == null) {
            return steps
        }

        val prsInputIds = getPrsInputIds(products)
        val inputsIds = inputs.map { it.id }

        products
            .filter {
                it.prsConfig.buildConfig.settings.inputs.isNotEmpty()
            }
            .filter {
                // A product is kept only if at least one supplied input id appears in its own
                // input list, so an empty inputs list produces no steps.
                inputsIds.any { inputId -> it.prsConfig.buildConfig.settings.inputs.contains(inputId) }
            }
            .forEach { prsProduct ->
                val stepBuildUri = prsProduct.prsConfig.stepBuildUri

                val collapsedImageUrl =
                    (WEB_URL_PARAM_SCHEME +
                            apiRequestManager.prsBaseUrl + "/" +
                            stepBuildUri + "${prsProduct.prsConfig.buildConfig.step.iconUri}")
                val definitionUrl =
                    (WEB_URL_PARAM_SCHEME +
                            apiRequestManager.prsBaseUrl + "/" +
                            stepBuildUri + "${prsProduct.prsConfig.buildConfig.step.translationsUri}")

                // Missing params become an empty string, so the URL then ends at index.html.
                // Present params are appended as given, with nothing inserted before them.
                val stepParams = prsProduct.prsConfig.buildConfig.step.params.orEmpty()

                val metadata = (WEB_URL_PARAM_SCHEME +
                        apiRequestManager.prsBaseUrl + "/" +
                        stepBuildUri + "index.html" + stepParams)

                steps.add(
                    WebVerificationStep(
                        type = metadata,
                        retrievingUrl = metadata,
                        iconURI = collapsedImageUrl,
                        translationURI = definitionUrl
                    )
                )
            }
        return steps
    }

    companion object {
        const val WEB_URL_PARAM_SCHEME = "https://"
    }
}
