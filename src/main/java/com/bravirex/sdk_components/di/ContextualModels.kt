package com.bravirex.sdk_components.di

import kotlinx.serialization.Serializable

// Models registered as contextual serializers in applicationModule

@Serializable
class UserDetails

@Serializable
class DocumentItem

@Serializable
class GovernmentDetailsData

@Serializable
class DocumentOptions

@Serializable
class MetamapSdkTheme

@Serializable
class MetamapSdkLanguage

@Serializable
class InputStep

@Serializable
class FlowStepMarkdown

@Serializable
class FlowStep

@Serializable
class VerificationConfiguration

@Serializable
class TextInput

@Serializable
class RadioSelectInput

@Serializable
class CountryLookupInput

@Serializable
class TextInputType
